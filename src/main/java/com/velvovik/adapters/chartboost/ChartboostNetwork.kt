package com.velvovik.adapters.chartboost

import com.chartboost.sdk.Mediation
import com.velvovik.internal.mediation.NetworkAdapter
import com.velvovik.mediation.AdConfig2
import com.velvovik.mediation.AgentBase
import formats.AdType

/** Chartboost: banner and rewarded agents (ids are Chartboost locations). */
object ChartboostNetwork : NetworkAdapter {
    override val name = "Chartboost"
    private val mediation = Mediation("CAS", "1", "1")

    override fun createAgent(type: AdType, config: AdConfig2): AgentBase? = when (type) {
        AdType.Banner -> ChartboostBanner(config.getBannerId(name), mediation)
        AdType.Rewarded -> ChartboostRewarded(config.getRewardId(name), mediation)
        else -> null
    }
}
