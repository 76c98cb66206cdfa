/*
 * Passes demand-only interstitial callbacks to the AdAgent stored under the instance id in the
 * AdHolder's ads map, cast to a ConcurrentHashMap. Ready, open and click look the agent up and
 * leave it in place. Load failure, close and show failure remove it first, which ends that id's
 * entry.
 */
package com.velvovik.adapters.ironsource

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.velvovik.mediation.AdAgent
import common.AdHolder
import java.util.concurrent.ConcurrentHashMap

class DemandOnlyInterstitialListener(type: Int) : AdHolder(type), ISDemandOnlyInterstitialListener {

    override fun onInterstitialAdReady(instanceId: String) {
        (ads as ConcurrentHashMap<String, AdAgent>)[instanceId]?.onAdLoaded()
    }

    override fun onInterstitialAdLoadFailed(instanceId: String, error: IronSourceError?) {
        (ads as ConcurrentHashMap<String, AdAgent>).remove(instanceId)?.let {
            IronSourceUtils.reportError(it, error)
        }
    }

    override fun onInterstitialAdOpened(instanceId: String) {
        (ads as ConcurrentHashMap<String, AdAgent>)[instanceId]?.onAdShown()
    }

    /**
     * The entry is removed before onAdClosed runs, so a second close for the same id does nothing.
     */
    override fun onInterstitialAdClosed(instanceId: String) {
        (ads as ConcurrentHashMap<String, AdAgent>).remove(instanceId)?.onAdClosed()
    }

    /**
     * The error message, which may be null, becomes the message of the Exception passed to
     * reportShowFailure.
     */
    override fun onInterstitialAdShowFailed(instanceId: String, error: IronSourceError?) {
        (ads as ConcurrentHashMap<String, AdAgent>).remove(instanceId)?.reportShowFailure(Exception(error?.errorMessage))
    }

    override fun onInterstitialAdClicked(instanceId: String) {
        (ads as ConcurrentHashMap<String, AdAgent>)[instanceId]?.reportClick()
    }

    companion object {
        @JvmField
        val instance = DemandOnlyInterstitialListener(4)
    }
}
