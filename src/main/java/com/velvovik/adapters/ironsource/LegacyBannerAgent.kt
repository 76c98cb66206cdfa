/*
 * Loads a banner through the SDK's older banner-layout API using AutoRefreshBannerLayout and
 * tracks the current agent in IronSourceUtils.bannerAd. startLoad checks the previous holder,
 * destroys its layout and takes the slot. destroyLayout destroys the SDK banner only while this
 * agent still holds that slot. The loading flag is set when a load starts and cleared on load,
 * failure or destroy, and while it is set another agent cannot start a load. After the first
 * impression the layout is flagged to report itself as hidden.
 */
package com.velvovik.adapters.ironsource

import android.view.View
import android.widget.FrameLayout
import com.velvovik.internal.services.NetworkServices
import com.velvovik.mediation.ViewAdAgent
import com.ironsource.environment.ContextProvider
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
import com.unity3d.mediation.LevelPlayAdInfo

class LegacyBannerAgent(unitId: String) : ViewAdAgent(unitId),
    LevelPlayBannerListener, AdInfoProvider, ImpressionDataListener {

    /**
     * True from startLoad until the SDK answers or the layout is destroyed. Another agent's
     * startLoad refuses to run while it is set.
     */
    @JvmField
    var loading = false
    @JvmField
    var bannerLayout: AutoRefreshBannerLayout? = null

    @JvmField
    var adInfo: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo? = null
    @JvmField
    var networkName: String? = null
    @JvmField
    var customIdentifier: String? = null

    override fun startLoad() {
        adInfo = null
        // Only one legacy banner is kept active; the previous one is checked and released first
        IronSourceUtils.bannerAd?.let {
            // A previous holder that is still loading blocks this load. So does one of another
            // size that is not destroyed and still has a parent. Both fail with code 5000.
            it.bannerLayout?.let { oldBanner ->
                if (it.loading)
                    return dispatchError(0, 5000, "Instance already loading")
                val isSameSize = it.adSize == adSize
                if (!isSameSize && !oldBanner.isDestroyed && oldBanner.parent != null)
                    return dispatchError(0, 5000, "Instance already used")

                // Otherwise the old layout is destroyed. If the sizes differ, the old agent is
                // also sent an error, because its banner no longer exists.
                it.destroyLayout()
                if (!isSameSize)
                    it.dispatchError(0, 5000, "Instance changed size")
            }
        }
        // The slot is taken here, so this agent's destroyLayout is later allowed to destroy the
        // SDK banner.
        loading = true
        IronSourceUtils.bannerAd = this

        NetworkServices.contextService.getActivity()?.let {
            ContextProvider.getInstance().updateActivity(it)
        }

        val layout = AutoRefreshBannerLayout(
            NetworkServices.contextService.getApplication(),
            NetworkServices.contextService
        )
        layout.setBannerSize(IronSourceUtils.toIronSourceBannerSize(this))
        layout.setLevelPlayBannerListener(this)

        // Adaptive sizes use the banner-specific params and others the generic ones. Only width
        // and height are carried into the FrameLayout params.
        val params = if (adSize.isAdaptive()) createBannerLayoutParams() else createLayoutParams()
        layout.layoutParams = FrameLayout.LayoutParams(params.width, params.height)

        IronSource.loadBanner(layout)

        bannerLayout = layout
    }

    override val view: View?
        get() = bannerLayout

    /**
     * Clears loading and the layout reference every time, and a second call finds no layout and
     * does nothing more. The SDK banner is destroyed only if it is not already destroyed and this
     * agent is still IronSourceUtils.bannerAd.
     */
    fun destroyLayout() {
        loading = false
        bannerLayout?.let {
            bannerLayout = null
            IronSource.removeImpressionDataListener(this)

            if (!it.isDestroyed && IronSourceUtils.bannerAd === this)
                IronSource.destroyBanner(it)
        }
    }

    /**
     * Only legacy AdInfo is kept, so the bidding adapter prices this agent from adInfo().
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
     * IronSourceUtils.bannerAd still points at this agent after release, but a later startLoad
     * finds its bannerLayout null and skips the checks.
     */
    override fun release() {
        super.release()
        destroyLayout()
        adInfo = null
        customIdentifier = null
        networkName = null
    }

    /**
     * loading is cleared on every load. Only the first load since startLoad or release registers
     * for impressions and reports onAdLoaded; later ones only replace adInfo.
     */
    override fun onAdLoaded(adInfo: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo) {
        val firstLoad = this.adInfo == null
        loading = false
        this.adInfo = adInfo
        if (firstLoad) {
            IronSource.addImpressionDataListener(this)
            onAdLoaded()
        }
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
        loading = false
        IronSourceUtils.reportError(this, error)
    }

    override fun onAdScreenPresented(adInfo: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo) {
    }

    override fun onAdScreenDismissed(adInfo: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo) {
    }

    override fun onAdLeftApplication(adInfo: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo) {
    }

    /**
     * The first impression sets the layout's flag, and from then on its getGlobalVisibleRect
     * returns false.
     */
    override fun onImpressionSuccess(impressionData: ImpressionData) {
        bannerLayout?.flagToDisableAutoRefreshByISMediation = true
        IronSourceUtils.reportImpression(this, impressionData)
    }
}
