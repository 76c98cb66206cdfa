// Stand-in for Compose's pointer input (PointerInputScope, PointerEvent, PointerInputChange): the host or a test posts the events.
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

open class PointerInputScope {
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)

    fun post(event: PointerEvent) {
        events.trySend(event)
    }

    suspend fun awaitPointerEvent(): PointerEvent = events.receive()
}
