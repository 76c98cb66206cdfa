/*
 * Loads and shows an interstitial or a rewarded video through the SDK's global calls, chosen by
 * adType, and passes the SDK's LevelPlay callbacks back into the AdAgent base. Because load goes
 * through SDK-wide methods, each load installs this agent as the one listener for its format. The
 * impression listener is added just before a show and removed on show failure or close, so
 * impressions are reported only around a show. The adInfo stored by onAdReady or onAdOpened is
 * what the bidding adapter reads to price the ad.
 */
package com.velvovik.adapters.ironsource

import android.app.Activity
import com.velvovik.mediation.AdAgent
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener
import com.unity3d.mediation.LevelPlayAdInfo

class FullscreenAgent(id: String, @JvmField val adType: Int) : AdAgent(id),
    LevelPlayRewardedVideoManualListener, LevelPlayInterstitialListener, AdInfoProvider,
    ImpressionDataListener {

    @JvmField
    var adInfo: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo? = null
    @JvmField
    var networkName: String? = null
    @JvmField
    var customIdentifier: String? = null

    /**
     * Flagged as a bidding ad from construction, whereas the banner agents are flagged by the
     * bidding adapter when it creates them.
     */
    init {
        isBiddingAd = true
    }

    // adType 0 is an interstitial, any other value a rewarded video
    override fun startLoad() {
        // Cleared so that info from an earlier load is never read for this one.
        adInfo = null
        if (adType == 0) {
            IronSource.setLevelPlayInterstitialListener(this)
            IronSource.loadInterstitial()
        } else {
            IronSource.setLevelPlayRewardedVideoManualListener(this)
            IronSource.loadRewardedVideo()
        }
    }

    /**
     * Readiness is checked on the SDK rather than on this agent. When nothing is ready,
     * showNotReady is reported and no impression listener is added.
     */
    override fun show(activity: Activity) {
        if (adType == 0) {
            if (IronSource.isInterstitialReady()) {
                IronSource.addImpressionDataListener(this)
                IronSource.showInterstitial(activity)
            } else {
                showNotReady()
            }
        } else {
            if (IronSource.isRewardedVideoAvailable()) {
                IronSource.addImpressionDataListener(this)
                IronSource.showRewardedVideo(activity)
            } else {
                showNotReady()
            }
        }
    }

    /**
     * Only legacy AdInfo is kept here, so this returns null and the bidding adapter prices the ad
     * from adInfo().
     */
    override fun getAdInfo(): LevelPlayAdInfo? {
        return null
    }

    override fun adInfo(): com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo? {
        return adInfo
    }

    override fun getNetworkName(): String {
        return networkName ?: "IronSource"
    }

    override fun getIdentifier(): String {
        return customIdentifier ?: placementId
    }

    override fun roundToPlacement(value: String) {
        customIdentifier = value
    }

    override fun roundToNetwork(value: String) {
        networkName = value
    }

    /**
     * There is no view to destroy, so only the cached fields are reset.
     */
    override fun release() {
        super.release()
        adInfo = null
        customIdentifier = null
        networkName = null
    }

    override fun onAdReady(adInfo: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo) {
        this.adInfo = adInfo
        onAdLoaded()
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
        IronSourceUtils.reportError(this, error)
    }

    /**
     * Replaces the info stored by onAdReady with the info received at open.
     */
    override fun onAdOpened(adInfo: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo) {
        this.adInfo = adInfo
        onAdShown()
    }

    /**
     * Nothing is reported here, because onAdOpened already reports the show.
     */
    override fun onAdShowSucceeded(adInfo: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo) {
    }

    override fun onAdShowFailed(
        error: IronSourceError?,
        adInfo: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
    ) {
        IronSource.removeImpressionDataListener(this)
        reportShowFailure(Exception(error?.errorMessage))
    }

    override fun onAdClosed(adInfo: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo) {
        IronSource.removeImpressionDataListener(this)
        onAdClosed()
    }

    override fun onImpressionSuccess(impressionData: ImpressionData) {
        IronSourceUtils.reportImpression(this, impressionData)
    }
}
