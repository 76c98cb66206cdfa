package com.velvovik.internal.mediation

import com.velvovik.mediation.AdConfig2
import com.velvovik.mediation.AgentBase
import com.velvovik.mediation.bidding.BiddingAdapter
import formats.AdType

/** One ad network: makes its agent for an ad type from the ids in the ad configuration (null: type not served). */
interface NetworkAdapter {
    val name: String
    fun createAgent(type: AdType, config: AdConfig2): AgentBase?

    /** A network that bids: its bidder for an ad type (null: it has none). */
    fun createBidder(type: AdType, config: AdConfig2, manager: MediationManager): BiddingAdapter? = null
}
