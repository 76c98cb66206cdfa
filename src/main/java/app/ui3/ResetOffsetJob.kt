/*
 * Suspends while the line's trim animation eases back to zero over one second.
 */
package app.ui3

import androidx.compose.animation.core.tween
import app.drawing2.Line

suspend fun ResetOffsetJob(
    state: Line,
){
    state.animTrim.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 1000
        )
    )
}
