// Stands in for kotlinx-coroutines' internal BufferedChannel / ConflatedBufferedChannel: handed on to the library's Channel().
package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

open class BufferedChannel(
    capacity: Int,
    onUndeliveredElement: ((Any?) -> Unit)?,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : Channel<Any?> by Channel(capacity, onBufferOverflow, onUndeliveredElement)

// onBufferOverflow is the BufferOverflow ordinal plus one (1 = SUSPEND, 2 = DROP_OLDEST, 3 = DROP_LATEST).
class ConflatedChannel(capacity: Int, onBufferOverflow: Int, onUndeliveredElement: ((Any?) -> Unit)?) :
    BufferedChannel(capacity, onUndeliveredElement, BufferOverflow.entries[onBufferOverflow - 1])

object ChannelDefaults {
    /**
     * A malformed value gives 64 here, while kotlinx.coroutines throws on it and on values below
     * 1.
     */
    @JvmStatic
    val defaultCapacity: Int = System.getProperty("kotlinx.coroutines.channels.defaultBuffer")?.toIntOrNull() ?: 64
}
