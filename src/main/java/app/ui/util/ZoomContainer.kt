package app.ui.util

import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import app.gesture.TransformState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import standin.compose.Modifiers
import standin.compose.PlainElement

/** The zoom box of the editor: the content scaled, moved and turned by [transform]. */
object ZoomContainer {
    /** Plays the zoom animation once in [scope] (then [onDone]) and shows the box at the transform's values. */
    @JvmStatic
    fun render(modifier: X.p_2, transform: TransformState, scope: CoroutineScope, onDone: () -> Any?, composer: K.p_2, changed: Int) {
        remember(transform) { scope.launch { transform.animateTransform(1f, Offset.Zero) { onDone() } } }
        val layer = PlainElement("graphicsLayer", transform.scale.value, transform.pan.value, transform.rotation.value)
        composer.emit("Box", Modifiers.with(modifier, layer))
    }
}
