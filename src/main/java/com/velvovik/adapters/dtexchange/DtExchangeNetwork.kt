package com.velvovik.adapters.dtexchange

import com.velvovik.internal.mediation.NetworkAdapter
import com.velvovik.mediation.AdConfig2
import com.velvovik.mediation.AgentBase
import formats.AdType

/** DT Exchange: banner, interstitial and rewarded agents (ids are spot ids). */
object DtExchangeNetwork : NetworkAdapter {
    override val name = "DTExchange"

    override fun createAgent(type: AdType, config: AdConfig2): AgentBase? = when (type) {
        AdType.Banner -> DtExchangeBanner(config.getBannerId(name))
        AdType.Interstitial -> DtExchangeFullscreen(config.getInterstitialId(name))
        AdType.Rewarded -> DtExchangeFullscreen(config.getRewardId(name))
        else -> null
    }
}
