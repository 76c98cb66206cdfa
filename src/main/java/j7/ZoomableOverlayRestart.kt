// The restart lambda of ComposeHelpers.ZoomableOverlay.
package j7

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import app.ui.util.ComposeHelpers
import androidx.compose.ui.Modifier

/**
 * Stores every argument of one ZoomableOverlay call, with its two changed-flag words and defaults,
 * so that Compose can compose that call again through invoke.
 */
class ZoomableOverlayRestart(
    val modifier: Modifier, val scope: kotlinx.coroutines.CoroutineScope, val zoomState: ZoomState, val transform: ((Any?) -> Any?)?, val enabled: Boolean,
    val onStart: (() -> Any?)?, val onEnd: (() -> Any?)?, val onTap: (Any?) -> Any?, val onMove: (Any?) -> Any?, val onMoveEnd: () -> Any?,
    val onRelease: () -> Any?, val flags: Int, val onPointerEvent: ((Any?) -> Any?)?, val options: androidx.lifecycle.S_2?,
    val content: ComposableLambdaImpl, val changed: Int, val changed1: Int, val defaults: Int
) : (Any?, Any?) -> Any? {
    /**
     * The invoke argument named changed is not read; this.changed selects the stored field.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        // The first word gets bit 0 ORed in for a forced call before updateChangedFlags. changed1
        // goes through updateChangedFlags only, and defaults is passed as stored.
        ComposeHelpers.ZoomableOverlay(
            modifier, scope, zoomState, transform, enabled, onStart, onEnd, onTap, onMove, onMoveEnd, onRelease, flags,
            onPointerEvent, options, content, composer as Composer, updateChangedFlags(this.changed or 1), updateChangedFlags(changed1), defaults
        )
        return Unit
    }
}
