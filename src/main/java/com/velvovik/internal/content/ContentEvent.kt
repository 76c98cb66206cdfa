/*
 * Describes one impression for revenue reporting. When built from an agent, a price of 2.5 per
 * thousand gives a value of 0.0025, and a zero or negative price gives 0.
 */
package com.velvovik.internal.content

import ads.AdPrecision
import com.velvovik.mediation.AdAgent

/** An impression: who showed it and its revenue (value in USD, currency 1 precise, 0 estimated). */
class ContentEvent(
    val precision: AdPrecision,
    val networkName: String,
    val identifier: String,
    val requestTag: String?,
    val currency: Int,
    val value: Double,
) {
    /** An impression without reported revenue: the agent's price per thousand. */
    constructor(agent: AdAgent) : this(
        agent.getPrecision(), agent.getNetworkName(), agent.getIdentifier(), agent.requestTag, 0,
        if (agent.price > 0.0) agent.price / 1000.0 else 0.0,
    )

    /**
     * The log form: network, identifier and value.
     */
    override fun toString() = "$networkName $identifier $value"
}
