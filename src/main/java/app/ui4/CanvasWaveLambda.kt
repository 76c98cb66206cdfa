package app.ui4

import androidx.compose.runtime.State
import android.graphics.PointF
import androidx.work.x_2
import e0.N_2

class CanvasWaveLambda(val index: Int, val value: Float, val state: State<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val canvas = p1 as g0.d_2
        val stateValue = state
        // Drawing is skipped while the stored size is 0L.
        if (!P0.i_2.a((stateValue.value as P0.i_2).a, 0L)) {
            val indexValue = index
            val indexFloat = indexValue.toFloat()
            // value is truncated before the comparison, so 15.9 selects index 15.
            val isSelected = value.toInt() == indexValue
            val canvasSize = (stateValue.value as P0.i_2).a
            // The high 32 bits give width and the low 32 bits give height. For 400 by 100: start
            // (40, 50), controls (140, 150) and (300, -50), end (400, 50).
            val width = (canvasSize shr 32).toInt().toFloat()
            val height = (canvasSize and 0xFFFFFFFFL).toInt().toFloat()
            val startX = width / 10
            val startY = height / 2.0f
            val controlPoint1 = PointF(startX + width / 4, startY + height)
            val controlPoint2 = PointF(width / 4 * 3, startY - height)
            val curvePath = N_2.h()
            curvePath.c(startX, startY)
            curvePath.a.cubicTo(controlPoint1.x, controlPoint1.y,
                controlPoint2.x, controlPoint2.y, width, startY)
            val strokeColor = N_2.d(if (isSelected) 4290810221L else 4286206003L)
            // Stroke width equals index, so it ranges from 10 to 80 across the list.
            val stroke = g0.g_2(indexFloat, 0.0f, 1, 1, null, 18)
            x_2.l(canvas, curvePath, strokeColor, stroke, 0, 52)
        }
        return Unit
    }
}
