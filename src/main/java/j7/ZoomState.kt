// The zoom layer's state: scale (Float state), pan offset (Offset state), the layer's position on screen
// (Offset state).
package j7

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

/**
 * Defaults are a scale of 1f and a zero pan and position. All three are MutableState<Any?>, so
 * readers cast: scale to Number, pan to Offset.
 */
class ZoomState(
    @JvmField val scale: MutableState<Any?> = mutableStateOf(1f),
    @JvmField val pan: MutableState<Any?> = mutableStateOf(Offset(0L)),
    @JvmField val position: MutableState<Any?> = mutableStateOf(Offset(0L))
)
