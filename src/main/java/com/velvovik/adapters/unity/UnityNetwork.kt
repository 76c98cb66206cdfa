package com.velvovik.adapters.unity

import com.velvovik.internal.mediation.NetworkAdapter
import com.velvovik.mediation.AdConfig2
import com.velvovik.mediation.AgentBase
import formats.AdType

/** Unity Ads: banner, interstitial and rewarded agents. */
object UnityNetwork : NetworkAdapter {
    override val name = "Unity"

    override fun createAgent(type: AdType, config: AdConfig2): AgentBase? = when (type) {
        AdType.Banner -> UnityBannerAdapter(config.getBannerId(name))
        AdType.Interstitial -> UnityInterstitialAdapter(config.getInterstitialId(name))
        AdType.Rewarded -> UnityInterstitialAdapter(config.getRewardId(name))
        else -> null
    }
}
