/*
 * Small static helpers for ad agents: a retry delay equal to its input, and a verbose log line for
 * failures.
 */
package utils

import android.util.Log
import com.velvovik.mediation.AgentBase

object AdsUtils {
    /** The first retry delay after a failure. */
    @JvmStatic
    fun initialDelay(base: Int): Int = base

    /** A load failure that no content listener took. */
    @JvmStatic
    fun reportOrphan(agent: AgentBase) {
        // Example: network N with id x and status 3 logs [N] x failed without content, status 3.
        Log.println(Log.VERBOSE, "CAS.AI", "[${agent.getNetworkName()}] ${agent.getIdentifier()} failed without content, status ${agent.status}")
    }
}
