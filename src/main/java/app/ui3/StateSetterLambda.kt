/*
 * Writes a value taken from a layout callback into one shared MutableState, chosen by kind: 0
 * stores the layout's size, 1 its position inside its parent, and any other kind stores the
 * IntSize it is given.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class StateSetterLambda(private val state: MutableState<Any>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val coords = it as LayoutCoordinates
                state.value = coords.size
            }
            1 -> {
                val coords = it as LayoutCoordinates
                val parent = coords.parentLayoutCoordinates
                // Without a parent the position falls back to Offset.Zero.
                val pos = if (parent != null) parent.localPositionOf(coords, Offset.Zero) else Offset.Zero
                state.value = pos
            }
            2 -> {
                val size = it as IntSize
                state.value = size
            }
            else -> {
                val size = it as IntSize
                state.value = size
            }
        }
    }
}
