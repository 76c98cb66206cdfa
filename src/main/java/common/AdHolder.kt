/*
 * Keeps a concurrent map of agents by instance id, readable and writable from any thread.
 */
package common

import com.velvovik.mediation.AdAgent
import java.util.concurrent.ConcurrentHashMap

/** Agents by the network's instance id, for SDK listeners shared by all of a network's ads. */
open class AdHolder(val type: Int) {
    val ads = ConcurrentHashMap<String, AdAgent>()
}
