/*
 * Declares a mutable price and a hook that binds a shown ad's AdWrapper to the agent.
 */
package com.velvovik.mediation

/** An agent the manager can price and bind a shown ad's listener to. */
interface Agent {
    var price: Double
    fun bindWrapper(wrapper: AdWrapper)
}
