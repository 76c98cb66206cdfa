package com.velvovik.adapters.vungle

import com.velvovik.adapters.kidoz.KidozBannerAd
import com.velvovik.adapters.kidoz.KidozInterstitialAd
import com.velvovik.internal.mediation.NetworkAdapter
import com.velvovik.mediation.AdConfig2
import com.velvovik.mediation.AgentBase
import formats.AdType

/** Vungle: banner, interstitial, rewarded and native agents; the bid payload is "" for a waterfall load. */
object VungleNetwork : NetworkAdapter {
    override val name = "Vungle"

    override fun createAgent(type: AdType, config: AdConfig2): AgentBase? = when (type) {
        AdType.Banner -> KidozBannerAd(config.getBannerId(name), "")
        AdType.Interstitial -> KidozInterstitialAd(config.getInterstitialId(name), "")
        AdType.Rewarded -> VungleRewardedAdapter(config.getRewardId(name), "")
        AdType.Native -> VungleNativeAdapter(config.getString("native_$name"), "")
        else -> null
    }
}
