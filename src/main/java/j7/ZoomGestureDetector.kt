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

@Suppress("UNCHECKED_CAST")
class ZoomGestureDetector(
    val zoomState: ZoomState, val onTap: (Any?) -> Any?, val consumed: kotlin.jvm.internal.Ref.BooleanRef, val onRelease: () -> Any?,
    val onMove: (Any?) -> Any?, val transform: ((Any?) -> Any?)?, val scope: kotlinx.coroutines.CoroutineScope, val onMoveEnd: () -> Any?,
    val positionState: State<*>, val panStart: State<*>, val panCurrent: State<*>, val centroid: State<*>, val completion: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val pointer = receiver as q0.y_2
        val block: suspend () -> Unit = { detect(pointer) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun contentPosition(position: Long): Long {
        val pan = (zoomState.pan.value as d0.c_2).a
        val scale = (zoomState.scale.value as Number).toFloat()
        return ComposeHelpers.scaledAbsOffset(position, P6.b_2.e(-d0.c_2.e(pan), -d0.c_2.f(pan)), scale)
    }

    private suspend fun detect(pointer: q0.y_2) {
        while (true) {
            val down = pointer.awaitPointerEvent().a.firstOrNull { it.pressed && !it.previousPressed } ?: continue
            consumed.element = false
            var moved = false
            (panStart as MutableState<Any?>).value = d0.c_2(down.position)
            val released = ComposeHelpers.trackPointerWhile(pointer, down.a, { pointer.f.t.a.count { it.pressed } < 2 }) { change ->
                val c = change as q0.n_2
                if (!moved) onMove(d0.c_2(contentPosition(down.position)))
                moved = true
                (panCurrent as MutableState<Any?>).value = d0.c_2(c.position)
                onMove(d0.c_2(contentPosition(c.position)))
            }
            if (!released || pointer.f.t.a.count { it.pressed } >= 2) {
                consumed.element = true
                zoom(pointer)
            } else if (!moved) {
                onTap(d0.c_2(contentPosition(down.position)))
            }
            if (moved) onMoveEnd.invoke()
            onRelease.invoke()
        }
    }

    private suspend fun zoom(pointer: q0.y_2) {
        var last = pointer.f.t.a.filter { it.pressed }
        while (last.size >= 2) {
            val now = pointer.awaitPointerEvent().a.filter { it.pressed }
            if (now.size >= 2) {
                val before = hypot(d0.c_2.e(last[0].position) - d0.c_2.e(last[1].position), d0.c_2.f(last[0].position) - d0.c_2.f(last[1].position))
                val after = hypot(d0.c_2.e(now[0].position) - d0.c_2.e(now[1].position), d0.c_2.f(now[0].position) - d0.c_2.f(now[1].position))
                val scale = (zoomState.scale.value as Number).toFloat()
                if (before > 0f) zoomState.scale.value = (scale * after / before).coerceIn(1f, 5f)
                val cx = (d0.c_2.e(now[0].position) + d0.c_2.e(now[1].position) - d0.c_2.e(last[0].position) - d0.c_2.e(last[1].position)) / 2
                val cy = (d0.c_2.f(now[0].position) + d0.c_2.f(now[1].position) - d0.c_2.f(last[0].position) - d0.c_2.f(last[1].position)) / 2
                val pan = (zoomState.pan.value as d0.c_2).a
                zoomState.pan.value = d0.c_2(P6.b_2.e(d0.c_2.e(pan) + cx, d0.c_2.f(pan) + cy))
                (centroid as MutableState<Any?>).value = d0.c_2(P6.b_2.e((d0.c_2.e(now[0].position) + d0.c_2.e(now[1].position)) / 2,
                    (d0.c_2.f(now[0].position) + d0.c_2.f(now[1].position)) / 2))
            }
            last = now
        }
    }
}
