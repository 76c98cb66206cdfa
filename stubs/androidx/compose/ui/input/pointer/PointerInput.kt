// Stand-in for Compose's pointer input (Modifier.pointerInput, PointerInputScope, PointerEvent, PointerInputChange): the host or a test posts the events.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.channels.Channel

class PointerInputChange(val id: Long, val position: Offset, val previousPosition: Offset, val pressed: Boolean, val previousPressed: Boolean) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

fun PointerInputChange.positionChange(): Offset = if (isConsumed) Offset.Zero else position - previousPosition

class PointerEvent(val changes: List<PointerInputChange>)

/**
 * An open class with awaitPointerEvent directly on it; in Compose this is an interface, and
 * awaitPointerEvent belongs to AwaitPointerEventScope, entered through awaitPointerEventScope.
 */
open class PointerInputScope {
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)

    fun post(event: PointerEvent) {
        events.trySend(event)
    }

    suspend fun awaitPointerEvent(): PointerEvent = events.receive()
}

/** Modifier.pointerInput: keeps [block] for the host, which runs it on a PointerInputScope and posts a finger's events. */
fun androidx.compose.ui.Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): androidx.compose.ui.Modifier =
    standin.compose.Modifiers.with(this, standin.compose.PointerElement(key1, block, compose = true))
