// Stand-in for Compose's pointer-input scope (PointerInputScope and AwaitPointerEventScope) under its obfuscated name
// q0.y_2: the host creates one per pointerInput element, runs the element's block with it as receiver and posts the
// events (lists of changes); f.t.a = the changes of the current event.
package q0

import kotlinx.coroutines.channels.Channel

class y_2 {
    class Event(@JvmField val a: List<n_2>)

    class Node {
        @JvmField
        var t = Event(emptyList())
        val events = Channel<Event>(Channel.UNLIMITED)
    }

    @JvmField
    val f = Node()

    fun post(changes: List<n_2>) {
        f.events.trySend(Event(changes))
    }

    suspend fun awaitPointerEvent(): Event {
        val event = f.events.receive()
        f.t = event
        return event
    }
}
