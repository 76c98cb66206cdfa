/*
 * Wraps content in a box transformed by a TransformState. On first show it plays an intro
 * animation, then it tracks the transform's scale, pan and rotation.
 */
package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import app.gesture.TransformState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The zoom box of the editor: the content scaled, moved and turned by [transform]. */
object ZoomContainer {
    /** Plays the zoom animation once in [scope] (then [onDone]) and shows the box at the transform's values. */
    @JvmStatic
    fun render(modifier: Modifier, transform: TransformState, scope: CoroutineScope, onDone: () -> Any?, composer: Composer, changed: Int) {
        // remember is keyed on the transform, so the animation launches once per TransformState
        // rather than on every recomposition; a new transform starts it again.
        remember(transform) { scope.launch { transform.animateTransform(1f, Offset.Zero) { onDone() } } }
        // Reading the state values here makes the box recompose as the animation changes them.
        val scale = transform.scale.value
        val pan = transform.pan.value
        Box((modifier as Modifier).graphicsLayer(scale, scale, pan.x, pan.y, transform.rotation.value))
    }
}
