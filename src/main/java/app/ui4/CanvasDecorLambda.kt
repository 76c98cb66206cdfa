/*
 * Draws one layer of a card on a DrawScope, and only once the shared size state holds a nonzero
 * IntSize and the ref has an element. Mode 0 strokes the given path 40 px wide with round caps and
 * joins. Mode 1 draws the ref's element as an ImageBitmap. Any other mode draws nothing.
 * LazyItemCardLambda passes the card index as the mode, so card 0 gets the stroked path and card 1
 * the bitmap.
 */
package app.ui4

import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.Color

class CanvasDecorLambda(val ref: Ref.ObjectRef<*>, val controller: app.brush.BrushPreviewRenderer, val mode: Int, val path: Path,
    val offsetState: State<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val canvas = p1 as DrawScope
        // A packed IntSize is 0 only when width and height are both 0, so nothing is drawn before
        // a real size is stored in the state.
        if ((offsetState.value as IntSize).packedValue != 0L) {
            val refValue = ref.element
            if (refValue != null) {
                val pathValue = refValue as ImageBitmap
                val modeValue = mode
                if (modeValue == 0) {
                    val color = Color(4279440147L).value.toLong()
                    val stroke = Stroke(40.0f, cap = StrokeCap.Round, join = StrokeJoin.Round)
                    canvas.drawPath(path, Color(color.toULong()), style = stroke)
                } else if (modeValue == 1) {
                    // a_5 on the controller is set to 0 both right before and right after the
                    // image is drawn.
                    controller.a_5 = 0
                    canvas.drawImage(pathValue)
                    controller.a_5 = 0
                }
            }
        }
        return Unit
    }
}
