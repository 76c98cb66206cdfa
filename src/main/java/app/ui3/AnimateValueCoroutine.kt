/*
 * Springs a float Animatable toward the x component of an Offset, suspending until the animation
 * settles or is interrupted; y is ignored.
 */
package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

suspend fun animateValueCoroutine(
    animatable: Animatable<Float, AnimationVector1D>,
    targetValue: Offset
) {
    val newValue = targetValue.x
    animatable.animateTo(
        newValue,
        spring(stiffness = 100f)
    )
}
