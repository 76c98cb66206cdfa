package com.velvovik.adapters.ironsource

import com.velvovik.internal.mediation.MediationManager
import com.velvovik.internal.mediation.NetworkAdapter
import com.velvovik.mediation.AdConfig2
import com.velvovik.mediation.AgentBase
import com.velvovik.mediation.bidding.BiddingAdapter
import formats.AdType

/** ironSource: bids for banner, interstitial and rewarded (ids are instance ids); no waterfall agents. */
object IronSourceNetwork : NetworkAdapter {
    override val name = "IronSource"

    override fun createAgent(type: AdType, config: AdConfig2): AgentBase? = null

    override fun createBidder(type: AdType, config: AdConfig2, manager: MediationManager): BiddingAdapter? = when (type) {
        AdType.Banner -> IronSourceBiddingAdapter(config.getBannerId(name), 1, manager)
        AdType.Interstitial -> IronSourceBiddingAdapter(config.getInterstitialId(name), 2, manager)
        AdType.Rewarded -> IronSourceBiddingAdapter(config.getRewardId(name), 4, manager)
        else -> null
    }
}
