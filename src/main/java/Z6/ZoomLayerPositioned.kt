// A merged onGloballyPositioned callback under its obfuscated name Z6.i_2 (kind 3): it receives the
// layer's position as a d0.c_2; it is kept in the zoom state and in the position state.
package Z6

import androidx.compose.runtime.MutableState

class i_2(val kind: Int, val zoomState: j7.h_2, val position: K.Y_2) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: Any?): Any {
        if (coordinates is d0.c_2) {
            zoomState.c.value = coordinates
            (position as MutableState<Any?>).value = coordinates
        }
        return Unit
    }
}
