/*
 * Loops forever, easing the animatable to 0.8 and back to 1 over 500 ms per step, and stops only
 * when the calling coroutine is cancelled.
 */
package zoom.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class PulseContinuation(private val animatable: Animatable<Float, *>) {
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        while (true) {
            animatable.animateTo(0.8f, animationSpec = tween(500))
            animatable.animateTo(1f, animationSpec = tween(500))
        }
    }
}
