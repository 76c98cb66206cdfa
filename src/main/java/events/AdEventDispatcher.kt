/*
 * Sends an event to every listener in the shared companion list, tagged with this dispatcher's
 * format.
 */
package events

import formats.AdType

/** Sends an ad event of one format (0 click, 6 impression) to the listeners that watch all ads. */
class AdEventDispatcher(val format: AdType) {
    fun send(code: Int, payload: Any?) {
        // Iterates over a copy, so a listener may add or remove listeners during send without
        // causing a ConcurrentModificationException.
        listeners.toList().forEach { it(format, code, payload) }
    }

    companion object {
        @JvmField
        val listeners = ArrayList<(AdType, Int, Any?) -> Unit>()
    }
}
