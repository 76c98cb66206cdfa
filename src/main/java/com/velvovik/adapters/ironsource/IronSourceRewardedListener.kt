package com.velvovik.adapters.ironsource

import com.velvovik.mediation.AdAgent
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener
import com.ironsource.mediationsdk.logger.IronSourceError
import common.AdHolder

/**
 * Routes demand-only rewarded callbacks to the agent stored in ads under the callback's instance
 * id. Ids with no stored agent are ignored.
 */
internal object IronSourceRewardedListener : AdHolder(4), ISDemandOnlyRewardedVideoListener {

    override fun onRewardedVideoAdOpened(adId: String) {
        ads[adId]?.onAdShown()
    }

    /**
     * Show failure and load failure are terminal, so they remove the agent. Any later callback
     * for the same id then finds nothing. Close and the other events only look the agent up, as
     * the reward may arrive after the close.
     */
    override fun onRewardedVideoAdClosed(adId: String) {
        ads[adId]?.onAdClosed()
    }

    override fun onRewardedVideoAdShowFailed(adId: String, error: IronSourceError?) {
        (ads.remove(adId) as AdAgent?)?.reportShowFailure(Exception(error?.errorMessage))
    }

    override fun onRewardedVideoAdClicked(adId: String) {
        ads[adId]?.reportClick()
    }

    override fun onRewardedVideoAdLoadFailed(adId: String, error: IronSourceError?) {
        (ads.remove(adId) as AdAgent?)?.let { IronSourceUtils.reportError(it, error) }
    }

    override fun onRewardedVideoAdRewarded(adId: String) {
        ads[adId]?.reportReward()
    }

    override fun onRewardedVideoAdLoadSuccess(adId: String) {
        ads[adId]?.onAdLoaded()
    }
}
