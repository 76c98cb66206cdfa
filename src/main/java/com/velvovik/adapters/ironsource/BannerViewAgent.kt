/*
 * Loads one LevelPlay banner view for the mediation layer and passes its SDK callbacks to the
 * ViewAdAgent base. startLoad builds and loads the view, and release tears it down. onAdLoaded
 * reports only the first load of each cycle, because adInfo is cleared when a load starts and at
 * release. The network name and identifier use defaults until roundToNetwork and roundToPlacement
 * set them, which IronSourceBiddingAdapter does once the ad has loaded.
 */
package com.velvovik.adapters.ironsource

import android.view.View
import com.velvovik.internal.services.NetworkServices
import com.velvovik.mediation.ViewAdAgent
import com.velvovik.sdk.base.TaskScheduler
import com.ironsource.environment.ContextProvider
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayAdSize
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

class BannerViewAgent(unitId: String) : ViewAdAgent(unitId), AdInfoProvider,
    ImpressionDataListener, LevelPlayBannerAdViewListener {

    @JvmField
    var bannerView: LevelPlayBannerAdView? = null

    @JvmField
    var adInfo: LevelPlayAdInfo? = null
    @JvmField
    var networkName: String? = null
    @JvmField
    var customIdentifier: String? = null

    override fun startLoad() {
        // Clearing adInfo makes the next onAdLoaded count as the first load of this cycle.
        adInfo = null

        // Passes the current activity, when there is one, to the SDK's ContextProvider, since the
        // view itself is built on the application context.
        NetworkServices.contextService.getActivity()?.let {
            ContextProvider.getInstance().updateActivity(it)
        }
        val application = NetworkServices.contextService.getApplication()

        // Adaptive sizes take their width from adSize, and the !! throws if the SDK returns no
        // size. Otherwise adSizeIndex 1 gives LARGE, 2 gives MEDIUM_RECTANGLE and any other value
        // gives BANNER.
        val size = if (adSize.isAdaptive()) {
            LevelPlayAdSize.createAdaptiveAdSize(application, adSize.width)!!
        } else when (adSizeIndex) {
            1 -> LevelPlayAdSize.LARGE
            2 -> LevelPlayAdSize.MEDIUM_RECTANGLE
            else -> LevelPlayAdSize.BANNER
        }
        // The listener is attached and the view stored in bannerView before loadAd, so callbacks
        // reach this agent and view and release can find the banner.
        LevelPlayBannerAdView(application, placementId).let {
            it.setAdSize(size)
            it.setBannerListener(this)
            bannerView = it
            it.loadAd()
            it.pauseAutoRefresh()
        }
    }

    override val view: View?
        get() = bannerView

    override fun getAdInfo(): LevelPlayAdInfo? {
        return adInfo
    }

    /**
     * This agent keeps only LevelPlay ad info, so the bidding adapter finds null here and prices
     * the ad from getAdInfo() instead.
     */
    override fun adInfo(): com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo? {
        return null
    }

    /**
     * Until the bidding adapter rounds the agent, the name falls back to "IronSource" and the
     * identifier to placementId.
     */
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
     * The reference is cleared at once, but destroy runs on a posted task. The impression listener
     * is removed only if a view existed, while the cached fields are reset in every case.
     */
    override fun release() {
        super.release()
        bannerView?.let {
            bannerView = null
            TaskScheduler.instance.post(0) {
                it.destroy()
            }
            IronSource.removeImpressionDataListener(this)
        }
        adInfo = null
        customIdentifier = null
        networkName = null
    }

    /**
     * Only the first load after startLoad or release registers for impression data and reports
     * onAdLoaded. Later loads of the same view only replace adInfo.
     */
    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        val firstLoad = this.adInfo == null
        this.adInfo = adInfo
        if (firstLoad) {
            IronSource.addImpressionDataListener(this)
            onAdLoaded()
        }
    }

    override fun onAdClicked(adInfo: LevelPlayAdInfo) {
        reportClick()
    }

    /**
     * These display, expand, left-application, display-failure and collapse callbacks only forward
     * to the listener interface's defaults and report nothing to the base agent.
     */
    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
        super<LevelPlayBannerAdViewListener>.onAdDisplayed(adInfo)
    }

    override fun onAdExpanded(adInfo: LevelPlayAdInfo) {
        super<LevelPlayBannerAdViewListener>.onAdExpanded(adInfo)
    }

    override fun onAdLeftApplication(adInfo: LevelPlayAdInfo) {
        super<LevelPlayBannerAdViewListener>.onAdLeftApplication(adInfo)
    }

    override fun onAdDisplayFailed(adInfo: LevelPlayAdInfo, error: LevelPlayAdError) {
        super<LevelPlayBannerAdViewListener>.onAdDisplayFailed(adInfo, error)
    }

    override fun onAdCollapsed(adInfo: LevelPlayAdInfo) {
        super<LevelPlayBannerAdViewListener>.onAdCollapsed(adInfo)
    }

    /**
     * Wraps the LevelPlay error code and message in an IronSourceError so the shared reportError
     * path can take it.
     */
    override fun onAdLoadFailed(error: LevelPlayAdError) {
        IronSourceUtils.reportError(
            this,
            IronSourceError(error.errorCode, error.errorMessage)
        )
    }

    override fun onImpressionSuccess(impressionData: ImpressionData) {
        IronSourceUtils.reportImpression(this, impressionData)
    }
}
