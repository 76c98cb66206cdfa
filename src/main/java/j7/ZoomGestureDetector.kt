// The zoom layer's gesture detector (a pointerInput block): one finger moves (onMove with each position in the
// content, from where it went down, then onMoveEnd) or taps (onTap); two fingers zoom and pan the zoom state; onRelease
// when the last finger goes up.
package j7

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.ui.util.ComposeHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.hypot
import androidx.compose.ui.geometry.Offset

/**
 * Every State field is written through a MutableState<Any?> cast and read back through casts, so
 * each must be mutable and hold the types used: Offset for positions and Number for scale.
 */
@Suppress("UNCHECKED_CAST")
class ZoomGestureDetector(
    val zoomState: ZoomState, val onTap: (Any?) -> Any?, val consumed: kotlin.jvm.internal.Ref.BooleanRef, val onRelease: () -> Any?,
    val onMove: (Any?) -> Any?, val transform: ((Any?) -> Any?)?, val scope: kotlinx.coroutines.CoroutineScope, val onMoveEnd: () -> Any?,
    val positionState: State<*>, val panStart: State<*>, val panCurrent: State<*>, val centroid: State<*>, val completion: Any?
) : (Any?, Any?) -> Any? {
    /**
     * Runs detect on the given continuation; the receiver must be a q0.y_2.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val pointer = receiver as q0.y_2
        val block: suspend () -> Unit = { detect(pointer) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * Maps a packed screen position into content space by handing it, the negated pan and the
     * scale to ComposeHelpers.scaledAbsOffset. Example: a pan of (30, -10) is passed as (-30, 10).
     */
    private fun contentPosition(position: Long): Long {
        val pan = (zoomState.pan.value as Offset).packedValue
        val scale = (zoomState.scale.value as Number).toFloat()
        return ComposeHelpers.scaledAbsOffset(position, Offset(-Offset(pan).x, -Offset(pan).y).packedValue, scale)
    }

    /**
     * Each pass of the loop is one gesture, from the first finger down to the end of tracking; the
     * loop runs until the coroutine is cancelled.
     */
    private suspend fun detect(pointer: q0.y_2) {
        while (true) {
            // Waits for a change that is pressed now but was not pressed before; events with no
            // new press, such as moves of fingers already down, are skipped.
            val down = pointer.awaitPointerEvent().a.firstOrNull { it.pressed && !it.previousPressed } ?: continue
            // Reset for every gesture; it becomes true only if this gesture turns into a zoom.
            consumed.element = false
            var moved = false
            (panStart as MutableState<Any?>).value = Offset(down.position)
            // Follows the pointer whose id is down.a while fewer than two changes in pointer.f.t.a
            // are pressed; the Boolean result picks the branch below.
            val released = ComposeHelpers.trackPointerWhile(pointer, down.a, { pointer.f.t.a.count { it.pressed } < 2 }) { change ->
                val c = change as q0.n_2
                // On the first move the down position is sent first, so the stroke starts where
                // the finger touched rather than at the first moved position.
                if (!moved) onMove(Offset(contentPosition(down.position)))
                moved = true
                (panCurrent as MutableState<Any?>).value = Offset(c.position)
                // Each change then sends its content position, while panCurrent keeps the raw
                // screen position.
                onMove(Offset(contentPosition(c.position)))
            }
            // A zoom follows when tracking returned false or when two or more changes are still
            // pressed; consumed is set so its holder can see the gesture became a zoom.
            if (!released || pointer.f.t.a.count { it.pressed } >= 2) {
                consumed.element = true
                zoom(pointer)
            } else if (!moved) {
                // A tap is reported only when there was no zoom and no move, at the content
                // position of the first press.
                onTap(Offset(contentPosition(down.position)))
            }
            // onMoveEnd follows any gesture that moved, even one that went on into a zoom;
            // onRelease follows every gesture.
            if (moved) onMoveEnd.invoke()
            onRelease.invoke()
        }
    }

    private suspend fun zoom(pointer: q0.y_2) {
        // Starts from the changes pressed now; the loop ends after the first event with fewer than
        // two pressed.
        var last = pointer.f.t.a.filter { it.pressed }
        while (last.size >= 2) {
            val now = pointer.awaitPointerEvent().a.filter { it.pressed }
            if (now.size >= 2) {
                // Only the first two pressed changes count; a third finger is ignored.
                val before = hypot(Offset(last[0].position).x - Offset(last[1].position).x, Offset(last[0].position).y - Offset(last[1].position).y)
                val after = hypot(Offset(now[0].position).x - Offset(now[1].position).x, Offset(now[0].position).y - Offset(now[1].position).y)
                val scale = (zoomState.scale.value as Number).toFloat()
                // The scale is multiplied by the distance ratio and kept within 1 to 5; before > 0
                // skips an event where both fingers share a point. Example: scale 2 with the
                // fingers going from 100 to 150 apart gives 3; going from 100 to 300 gives 6,
                // which is clamped to 5.
                if (before > 0f) zoomState.scale.value = (scale * after / before).coerceIn(1f, 5f)
                // The pan step is how far the midpoint of the two fingers moved. Example: one
                // finger moves 20 right while the other stays still, giving cx = 10.
                val cx = (Offset(now[0].position).x + Offset(now[1].position).x - Offset(last[0].position).x - Offset(last[1].position).x) / 2
                val cy = (Offset(now[0].position).y + Offset(now[1].position).y - Offset(last[0].position).y - Offset(last[1].position).y) / 2
                val pan = (zoomState.pan.value as Offset).packedValue
                zoomState.pan.value = Offset(Offset(pan).x + cx, Offset(pan).y + cy)
                (centroid as MutableState<Any?>).value = Offset((Offset(now[0].position).x + Offset(now[1].position).x) / 2,
                    (Offset(now[0].position).y + Offset(now[1].position).y) / 2)
            }
            // An event with fewer than two presses is stored here and ends the loop at the next
            // test.
            last = now
        }
    }
}
