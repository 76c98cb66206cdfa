/*
 * Starts the zoom-in spring only when the view is at rest: scale within 0.001 of 1, pan near zero
 * and rotation within 0.001 of 0. The spring scales to the first line's ratio and pans toward that
 * line's pivot. ZoomInAnimFinish is dispatched once, either when the spring ends or at once if a
 * check fails.
 */
package zoom.anim

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import app.drawing2.Line
import app.ui3.DragState as EditorViewModel
import app.gesture.TransformState
import kotlinx.coroutines.CoroutineScope
import app.editor.action.ZoomInAnimFinish
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

internal class FlingContinuation(
    private val transformState: TransformState,
    private val items: List<Line>,
    private val viewModel: EditorViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val s = transformState.scale.value
        if (s in 0.999f..1.001f) {
            val p = transformState.pan.value
            // Squared length of the current pan
            val panLengthSquared = p.y * p.y + p.x * p.x
            // A bound of 1e-6 on the squared length allows a pan of at most 0.001.
            if (panLengthSquared in -1e-6f..1e-6f) {
                val r = transformState.rotation.value
                if (r in -0.001f..0.001f) {
                    // items must not be empty here, or first() throws.
                    val target = items.first().pivot
                    val ratio = items.first().ratio
                    val pivot = transformState.centroid.value + transformState.pan.value
                    val pan = transformState.pan.value
                    val dx = target.x - pivot.x
                    val dy = target.y - pivot.y
                    // cos and sin of the angle give back (dx, dy) times ratio: dx 300, dy 400 and
                    // ratio 2 give length 1000 and an offset of (600, 800).
                    val length = sqrt(dy * dy + dx * dx) * ratio
                    val angle = atan2(dy, dx)
                    val panX = cos(angle) * length
                    val panY = sin(angle) * length
                    transformState.animateTransform(
                        scale = ratio,
                        pan = target - (pivot - pan) - Offset(panX, panY),
                        springSpec = SpringSpec(stiffness = 200f),
                        onAnimEnd = { viewModel.dispatch(ZoomInAnimFinish.INSTANCE) }
                    )
                    // Returning skips the dispatch below, so the finish action comes only from
                    // onAnimEnd.
                    return
                }
            }
        }
        viewModel.dispatch(ZoomInAnimFinish.INSTANCE)
    }
}
