/*
 * Strokes a single cubic wave across the drawing area for one width option, once the size state is
 * nonzero. The stroke width is index in pixels. The colour switches when value, truncated to Int,
 * equals index, which is the same rule RangeItemCardLambda uses for its highlight.
 */
package app.ui4

import androidx.compose.runtime.State
import android.graphics.PointF
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath

class CanvasWaveLambda(val index: Int, val value: Float, val state: State<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val canvas = p1 as DrawScope
        val stateValue = state
        if ((stateValue.value as IntSize).packedValue != 0L) {
            val indexValue = index
            val indexFloat = indexValue.toFloat()
            val isSelected = value.toInt() == indexValue
            val canvasSize = (stateValue.value as IntSize).packedValue
            // IntSize keeps width in the high 32 bits and height in the low 32. For a 1000x200
            // area the curve starts at (100, 100), bends through (350, 300) and (750, -100), and
            // ends at (1000, 100).
            val width = (canvasSize shr 32).toInt().toFloat()
            val height = (canvasSize and 0xFFFFFFFFL).toInt().toFloat()
            val startX = width / 10
            val startY = height / 2.0f
            val controlPoint1 = PointF(startX + width / 4, startY + height)
            val controlPoint2 = PointF(width / 4 * 3, startY - height)
            val curvePath = Path()
            curvePath.moveTo(startX, startY)
            // The cubic segment is added through the Android view of curvePath, so it continues
            // from the moveTo point set just above.
            curvePath.asAndroidPath().cubicTo(controlPoint1.x, controlPoint1.y,
                controlPoint2.x, controlPoint2.y, width, startY)
            val strokeColor = Color(if (isSelected) 4290810221L else 4286206003L).value.toLong()
            val stroke = Stroke(indexFloat, cap = StrokeCap.Round, join = StrokeJoin.Round)
            canvas.drawPath(curvePath, Color(strokeColor.toULong()), style = stroke)
        }
        return Unit
    }
}
