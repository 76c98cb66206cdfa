/*
 * Holds zoom, pan and rotation as observable state, plus size and start position as plain fields.
 */
package app.gesture

import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * The zoom and pan of the drawing: a point p of the content shows at centroid + scale * (p - centroid) + pan.
 */
class TransformState {
    val pan = mutableStateOf(Offset.Zero)
    var size = Size.Zero
    var initialPosition = Offset.Zero
    val centroid = mutableStateOf(Offset.Zero)
    val scale = mutableStateOf(1f)
    val rotation = mutableStateOf(0f)

    /** Zooms by the factor [scale] and moves by [pan] (the stand-in's animations end at once), then [onAnimEnd]. */
    suspend fun animateTransform(scale: Float, pan: Offset, springSpec: SpringSpec<Float>? = null, onAnimEnd: () -> Unit) {
        // Scale multiplies and pan adds, both at once, and onAnimEnd runs before the function
        // returns; a factor of 2 and then 1.5 leaves scale at 3.
        this.scale.value *= scale
        this.pan.value += pan
        onAnimEnd()
    }

    /** Where the screen point [screen] lies in the content. */
    fun toContent(screen: Offset): Offset = centroid.value + (screen - centroid.value - pan.value) / scale.value
}
