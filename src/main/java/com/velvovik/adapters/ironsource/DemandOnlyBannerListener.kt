/*
 * Passes demand-only banner callbacks from the SDK to the AdAgent stored under each instance id in
 * the AdHolder's ads map, which is cast to a ConcurrentHashMap of id to agent. Callbacks for ids
 * with no stored agent are ignored.
 */
package com.velvovik.adapters.ironsource

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.velvovik.mediation.AdAgent
import common.AdHolder
import java.util.concurrent.ConcurrentHashMap

class DemandOnlyBannerListener(type: Int) : AdHolder(type), ISDemandOnlyBannerListener {

    override fun onBannerAdShown(instanceId: String) {
        (ads as ConcurrentHashMap<String, AdAgent>)[instanceId]?.reportImpression()
    }

    override fun onBannerAdClicked(instanceId: String) {
        (ads as ConcurrentHashMap<String, AdAgent>)[instanceId]?.reportClick()
    }

    /**
     * Leaving the app is not reported to the agent.
     */
    override fun onBannerAdLeftApplication(instanceId: String) {
    }

    override fun onBannerAdLoaded(instanceId: String) {
        (ads as ConcurrentHashMap<String, AdAgent>)[instanceId]?.onAdLoaded()
    }

    /**
     * A failed load removes the agent from the map before reporting, so later callbacks for that
     * id find nothing.
     */
    override fun onBannerAdLoadFailed(instanceId: String, error: IronSourceError?) {
        (ads as ConcurrentHashMap<String, AdAgent>).remove(instanceId)?.let {
            IronSourceUtils.reportError(it, error)
        }
    }

    companion object {
        @JvmField
        val instance = DemandOnlyBannerListener(4)
    }
}
