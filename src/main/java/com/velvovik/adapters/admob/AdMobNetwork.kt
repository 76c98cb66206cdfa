package com.velvovik.adapters.admob

import com.velvovik.internal.mediation.NetworkAdapter
import com.velvovik.internal.mediation.NetworkInfoImpl
import com.velvovik.mediation.AdConfig2
import com.velvovik.mediation.AgentBase
import formats.AdType

/** Google AdMob: interstitial, rewarded, native and app-open agents. */
object AdMobNetwork : NetworkAdapter {
    override val name = "AdMob"

    override fun createAgent(type: AdType, config: AdConfig2): AgentBase? = when (type) {
        AdType.Interstitial -> InterstitialAdapter(config.getInterstitialId(name))
        AdType.Rewarded -> AdMobRewardedAdapter(config.getRewardId(name))
        AdType.Native -> AdMobNativeAdapter(config.getString("native_$name")).also { it.nativeListener = AdMobNativeListener(it) }
        AdType.AppOpen -> AppOpenAdapter(config.getString("appopen_$name"), NetworkInfoImpl(name))
        AdType.Banner -> null
    }
}
