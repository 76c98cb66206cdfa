/*
 * Suspends while the angle animatable springs softly toward the horizontal component of the given
 * offset; the vertical component is ignored.
 */
package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

suspend fun AnimateToValueJob(
    animateAngle: Animatable<Float, AnimationVector1D>,
    offset: Offset
){
    animateAngle.animateTo(
        targetValue = offset.x,
        animationSpec = spring(
            stiffness = 100f
        )
    )
}
