// The Compose stand-in's pointer input (no library class): plays one finger or several along points on the
// pointer-input element of the screen, running the element's block with a pointer scope that receives the events
// (Compose's PointerInputScope for Modifier.pointerInput, q0.y_2 for the decompiled code's).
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

    /** One finger: presses at the first point, moves through the others and lifts at the last. */
    fun drag(root: UiNode, points: List<Pair<Float, Float>>, idle: () -> Unit) = play(root, points.map { listOf(it) }, idle)

    /**
     * Fingers along [frames], each frame giving every finger's point: they press at the first frame, move through the
     * others and lift at the last; [idle] runs the main looper after each event.
     */
    @Suppress("UNCHECKED_CAST")
    fun play(root: UiNode, frames: List<List<Pair<Float, Float>>>, idle: () -> Unit) {
        val element = target(root) ?: throw IllegalStateException("nothing on the screen takes a drag")
        val scope: Any = if (element.compose) PointerInputScope() else q0.y_2()
        val job = CoroutineScope(Dispatchers.Main).launch { (element.block as suspend Any.() -> Unit).invoke(scope) }
        fun post(positions: List<Long>, previous: List<Long>, pressed: Boolean, previousPressed: Boolean) {
            if (scope is PointerInputScope) {
                scope.post(PointerEvent(positions.indices.map {
                    PointerInputChange(it.toLong(), Offset(positions[it]), Offset(previous[it]), pressed, previousPressed)
                }))
            } else {
                (scope as q0.y_2).post(positions.indices.map { q0.n_2(it.toLong(), positions[it], previous[it], pressed, previousPressed) })
            }
            idle()
        }
        idle()
        var previous = frames[0].map(::pack)
        frames.forEachIndexed { i, frame ->
            val positions = frame.map(::pack)
            post(positions, previous, true, i > 0)
            previous = positions
        }
        post(previous, previous, false, true)
        job.cancel()
        idle()
    }

    private fun pack(point: Pair<Float, Float>): Long =
        (point.first.toRawBits().toLong() shl 32) or (point.second.toRawBits().toLong() and 0xffffffffL)
}
