/*
 * Suspends until the angle animatable has eased back to zero over one second, so callers can
 * sequence further work after it.
 */
package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Animates the reset of the angle to 0f.
 */
suspend fun AnimateResetJob(
    animateAngle: Animatable<Float, AnimationVector1D>
){
    animateAngle.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 1000,
        )
    )
}
