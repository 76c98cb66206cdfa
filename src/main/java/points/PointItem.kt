package points

import androidx.compose.runtime.MutableState

/** A fading touch point: its radius, position and alpha (held in strokeWidth). */
class PointItem(
    val radius: Float,
    val xState: MutableState<Float>,
    val yState: MutableState<Float>,
    val strokeWidth: MutableState<Float>,
)
