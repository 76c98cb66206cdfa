// Offset lambdas as Modifier.offset { } blocks giving a packed IntOffset: kind 5 = slide by the animated width
// (a Float state) along x; kind 3 = the zoom state's pan offset.
package W6

import androidx.compose.runtime.State
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Offset

class LayerOffset(val source: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any {
        val x: Float
        val y: Float
        // Kind 5 reads a number from the State and moves along x only; any other kind reads x and
        // y from the zoom state's pan.
        if (kind == 5) {
            x = ((source as State<*>).value as Number).toFloat()
            y = 0f
        } else {
            val pan = ((source as j7.ZoomState).pan.value as Offset).packedValue
            x = Offset(pan).x
            y = Offset(pan).y
        }
        // Rounded x goes into the high 32 bits and y into the low 32, and y is masked so a
        // negative value cannot fill the high half: x 3.6, y -2.2 gives (4 shl 32) or 0xFFFFFFFE.
        return (x.roundToInt().toLong() shl 32) or (y.roundToInt().toLong() and 0xffffffffL)
    }
}
