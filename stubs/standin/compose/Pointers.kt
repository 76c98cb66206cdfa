// The Compose stand-in's pointer input (no library class): plays one finger along points on the pointer-input
// element of the screen, running the element's block with a pointer scope that receives the events (Compose's
// PointerInputScope for Modifier.pointerInput, q0.y_2 for the decompiled code's).
package standin.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Pointers {
    /** The innermost, last drawn node that takes pointer input. */
    fun target(root: UiNode): PointerElement? {
        var found: PointerElement? = null
        root.walk { node -> node.elements().filterIsInstance<PointerElement>().lastOrNull()?.let { found = it } }
        return found
    }

    /**
     * Presses at the first point, moves through the others and lifts at the last; [idle] runs the main looper
     * after each event.
     */
    @Suppress("UNCHECKED_CAST")
    fun drag(root: UiNode, points: List<Pair<Float, Float>>, idle: () -> Unit) {
        val element = target(root) ?: throw IllegalStateException("nothing on the screen takes a drag")
        val scope: Any = if (element.compose) PointerInputScope() else q0.y_2()
        val job = CoroutineScope(Dispatchers.Main).launch { (element.block as suspend Any.() -> Unit).invoke(scope) }
        fun post(position: Long, previous: Long, pressed: Boolean, previousPressed: Boolean) {
            if (scope is PointerInputScope) {
                scope.post(PointerEvent(listOf(PointerInputChange(0L, Offset(position), Offset(previous), pressed, previousPressed))))
            } else {
                (scope as q0.y_2).post(listOf(q0.n_2(0L, position, previous, pressed, previousPressed)))
            }
            idle()
        }
        idle()
        var previous = pack(points[0])
        points.forEachIndexed { i, point ->
            val position = pack(point)
            post(position, previous, true, i > 0)
            previous = position
        }
        post(previous, previous, false, true)
        job.cancel()
        idle()
    }

    private fun pack(point: Pair<Float, Float>): Long =
        (point.first.toRawBits().toLong() shl 32) or (point.second.toRawBits().toLong() and 0xffffffffL)
}
