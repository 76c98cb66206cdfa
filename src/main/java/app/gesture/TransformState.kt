package app.gesture

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.geometry.PackedOffset

/** The zoom and pan of the drawing: offset is the pan, as the layer's offset. */
class TransformState {
    val offset = mutableStateOf(PackedOffset(0L))
    var size = Size.Zero
    var initialPosition = Offset.Zero
    val centroid = mutableStateOf(Offset.Zero)
}
