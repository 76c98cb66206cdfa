/*
 * Asks for the current zoom to be undone. It passes scale 1/current and pan -current, so scale 2
 * with pan (50, -20) gives 0.5 and (-50, 20). resetZoom runs when the animation ends.
 */
package zoom.anim

import android.content.Context
import app.ui3.DragState as EditorViewModel
import app.gesture.TransformState
import kotlinx.coroutines.CoroutineScope

internal class ZoomContinuation(
    private val transformState: TransformState,
    private val viewModel: EditorViewModel,
    private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val scale = 1f / transformState.scale.value
        val pan = -transformState.pan.value
        transformState.animateTransform(scale = scale, pan = pan, onAnimEnd = { viewModel.resetZoom(context) })
    }
}
