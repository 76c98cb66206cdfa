// The restart lambda of ComposeHelpers.ZoomableOverlay under its obfuscated name j7.k_2.
package j7

import app.ui.util.ComposeHelpers

class k_2(
    val modifier: X.p_2, val scope: kotlinx.coroutines.CoroutineScope, val zoomState: h_2, val transform: ((Any?) -> Any?)?, val enabled: Boolean,
    val onStart: (() -> Any?)?, val onEnd: (() -> Any?)?, val onTap: (Any?) -> Any?, val onMove: (Any?) -> Any?, val onMoveEnd: () -> Any?,
    val onRelease: () -> Any?, val flags: Int, val onPointerEvent: ((Any?) -> Any?)?, val options: androidx.lifecycle.S_2?,
    val content: S.d_2, val changed: Int, val changed1: Int, val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ComposeHelpers.ZoomableOverlay(
            modifier, scope, zoomState, transform, enabled, onStart, onEnd, onTap, onMove, onMoveEnd, onRelease, flags,
            onPointerEvent, options, content, composer as K.p_2, K.d_2.U(this.changed or 1), K.d_2.U(changed1), defaults
        )
        return Unit
    }
}
