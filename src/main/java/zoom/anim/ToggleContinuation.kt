/*
 * Plays a 300 ms fade toward the new state. When enabled it snaps to 0 and rises to 1, and when
 * disabled it snaps to 1 and falls to 0, so every call plays the full transition.
 */
package zoom.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class ToggleContinuation(private val enabled: Boolean, private val animatable: Animatable<Float, *>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!enabled) {
            animatable.snapTo(1f)
            animatable.animateTo(0f, animationSpec = tween(300))
        } else {
            animatable.snapTo(0f)
            animatable.animateTo(1f, animationSpec = tween(300))
        }
    }
}
