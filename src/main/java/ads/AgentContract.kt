/*
 * Declares the two String getters that every agent must provide: a network name and an identifier.
 */
package ads

/** What every agent tells about itself: its network and its ad unit id. */
interface AgentContract {
    fun getNetworkName(): String
    fun getIdentifier(): String
}
