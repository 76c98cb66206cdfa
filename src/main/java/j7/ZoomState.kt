// The zoom layer's state: scale (Float state), pan offset (d0.c_2 state), the layer's position on screen
// (d0.c_2 state).
package j7

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ZoomState(
    @JvmField val scale: MutableState<Any?> = mutableStateOf(1f),
    @JvmField val pan: MutableState<Any?> = mutableStateOf(d0.c_2(0L)),
    @JvmField val position: MutableState<Any?> = mutableStateOf(d0.c_2(0L))
)
