/*
 * Maps a Kidoz error message onto the agent's failure codes using case-insensitive substring
 * tests.
 */
package kidozhelpers

import com.kidoz.sdk.api.general.KidozError
import com.velvovik.mediation.AdAgent

/** A Kidoz load error to the agent's codes: no ads is no fill, a lost connection a network error. */
object KidozErrors {
    /**
     * The no-fill words are tested first, so "no ads, network down" gives 3. A null error becomes
     * "Unknown error" and goes to dispatchError(0, -1, message).
     */
    fun report(agent: AdAgent, error: KidozError?) {
        val message = error?.message ?: "Unknown error"
        when {
            message.contains("no fill", true) || message.contains("no ads", true) -> agent.reportFailure(3)
            message.contains("network", true) || message.contains("connection", true) -> agent.reportFailure(2)
            else -> agent.dispatchError(0, -1, message)
        }
    }
}
