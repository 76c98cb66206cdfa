// The zoom layer's state under its obfuscated name j7.h_2: a = scale (Float state), b = pan offset
// (d0.c_2 state), c = the layer's position on screen (d0.c_2 state).
package j7

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class h_2(
    @JvmField val a: MutableState<Any?> = mutableStateOf(1f),
    @JvmField val b: MutableState<Any?> = mutableStateOf(d0.c_2(0L)),
    @JvmField val c: MutableState<Any?> = mutableStateOf(d0.c_2(0L))
)
