package com.velvovik.adapters.kidoz

import com.velvovik.internal.mediation.NetworkAdapter
import com.velvovik.mediation.AdConfig2
import com.velvovik.mediation.AgentBase
import formats.AdType

/** Kidoz: banner and interstitial agents. */
object KidozNetwork : NetworkAdapter {
    override val name = "Kidoz"

    override fun createAgent(type: AdType, config: AdConfig2): AgentBase? = when (type) {
        AdType.Banner -> KidozBannerAd(config.getBannerId(name))
        AdType.Interstitial -> KidozInterstitialAd(config.getInterstitialId(name))
        else -> null
    }
}
