// The zoom layer's onGloballyPositioned callback (kind 3): it receives the layer's position as a d0.c_2; it is
// kept in the zoom state and in the position state.
package Z6

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

class ZoomLayerPositioned(val kind: Int, val zoomState: j7.ZoomState, val position: State<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: Any?): Any {
        if (coordinates is d0.c_2) {
            zoomState.position.value = coordinates
            (position as MutableState<Any?>).value = coordinates
        }
        return Unit
    }
}
