/*
 * Callbacks for how an agent's load ended; BiddingAdapter implements them to turn a load into a
 * bid.
 */
package com.velvovik.internal.mediation

import com.velvovik.mediation.AdAgent

/** Hears how an agent's load ended. */
interface RequestListener {
    fun onAgentLoaded(agent: AdAgent)
    fun onAgentFailed(agent: AdAgent)
}
