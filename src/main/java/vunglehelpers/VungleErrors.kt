/*
 * Maps a Vungle error's code onto one agent call. Listed codes become fixed failure or error
 * values; any other code passes its message and code through.
 */
package vunglehelpers

import com.velvovik.mediation.AdAgent
import com.vungle.ads.VungleError

/** A Vungle error code to the agent's codes. */
object VungleErrors {
    fun report(agent: AdAgent, error: VungleError) {
        // Example: an unlisted code 500 with message x dispatches x Code: 500.
        when (error.code) {
            10001, 10002 -> agent.reportFailure(3)
            // Placement unknown or not valid for the ad type, or a bad bid payload: the configuration is wrong.
            201, 207, 10003, 10004 -> agent.dispatchError(6, -1, error.errorMessage)
            2, 3, 20001 -> agent.reportFailure(2)
            6 -> agent.dispatchError(0, 10000, "Not initialized")
            else -> agent.dispatchError(0, -1, error.errorMessage + " Code: " + error.code)
        }
    }
}
