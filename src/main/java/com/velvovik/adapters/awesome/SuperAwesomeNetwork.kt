package com.velvovik.adapters.awesome

import com.velvovik.internal.mediation.NetworkAdapter
import com.velvovik.mediation.AdConfig2
import com.velvovik.mediation.AgentBase
import formats.AdType

/** SuperAwesome: banner, interstitial and rewarded video agents (ids are placement numbers; 0 or not a number is refused). */
object SuperAwesomeNetwork : NetworkAdapter {
    override val name = "SuperAwesome"

    override fun createAgent(type: AdType, config: AdConfig2): AgentBase? = when (type) {
        AdType.Banner -> AwesomeBannerAdapter(placement(config.getBannerId(name)))
        AdType.Interstitial -> SuperAwesomeAdapter(false, placement(config.getInterstitialId(name)), false)
        AdType.Rewarded -> SuperAwesomeAdapter(true, placement(config.getRewardId(name)), true)
        else -> null
    }

    private fun placement(id: String) = id.trim().toIntOrNull() ?: 0
}
