/*
 * Pulses the animatable twice, to 0.8 and then to 1 at 300 ms per step, about 1.2 seconds in all,
 * then calls onDone. Cancellation during the animation skips onDone.
 */
package zoom.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class RepeatContinuation(private val onDone: () -> Unit, private val animatable: Animatable<Float, *>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repeat(2) {
            animatable.animateTo(0.8f, animationSpec = tween(300))
            animatable.animateTo(1f, animationSpec = tween(300))
        }
        onDone()
    }
}
