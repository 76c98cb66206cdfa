/*
 * Suspends while the line's trim animation eases up to one over one second.
 */
package app.ui3

import androidx.compose.animation.core.tween
import app.drawing2.Line

suspend fun ResetScaleJob(
    state: Line,
){
    state.animTrim.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 1000
        )
    )
}
