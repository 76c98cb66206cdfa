// The zoom layer's onGloballyPositioned callback (kind 3): it receives the layer's position as an Offset; it is
// kept in the zoom state and in the position state.
package Z6

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Writes the same Offset to both stores, zoom state first, so readers of either one see a single
 * value.
 */
class ZoomLayerPositioned(val kind: Int, val zoomState: j7.ZoomState, val position: State<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: Any?): Any {
        // Any argument that is not an Offset, null included, leaves both stores untouched; the
        // result is Unit in every case.
        if (coordinates is Offset) {
            zoomState.position.value = coordinates
            (position as MutableState<Any?>).value = coordinates
        }
        return Unit
    }
}
