// Plain stand-in for ironSource's SDK facade (com.ironsource.mediationsdk.IronSource): one interstitial, one rewarded
// video and banners, each a placeholder worth a 2.0 CPM, loaded after a main-looper turn; a waterfall floor above that
// price has no fill (509), reported through the SDK's load-error hook; shows display over the app and report
// impressions to the impression listeners.
package com.ironsource.mediationsdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import app.ui2.ViewLambda
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener
import com.ironsource.mg
import com.ironsource.sdk.controller.v_2
import standin.compose.Overlays

class WaterfallConfiguration private constructor(val floor: Double?) {
    class Builder {
        private var floor: Double? = null
        fun setFloor(floor: Double) = apply { this.floor = floor }
        fun build() = WaterfallConfiguration(floor)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun empty() = WaterfallConfiguration(null)
    }
}

object IronSource {
    enum class AD_UNIT { INTERSTITIAL, REWARDED_VIDEO, BANNER, NATIVE_AD }

    const val PRICE = 2.0
    private val handler = Handler(Looper.getMainLooper())
    private val floors = HashMap<AD_UNIT, Double>()
    private val impressionListeners = LinkedHashSet<ImpressionDataListener>()
    /** The SDK's ad controller: the last load error is kept there. */
    val controller = v_2()
    private var interstitialListener: LevelPlayInterstitialListener? = null
    private var rewardedListener: LevelPlayRewardedVideoManualListener? = null
    private val interstitial = FullScreen(AD_UNIT.INTERSTITIAL, "interstitial")
    private val rewarded = FullScreen(AD_UNIT.REWARDED_VIDEO, "rewarded_video")

    /**
     * Every ad here carries the same network, bid precision and a revenue of PRICE / 1000 = 0.002,
     * whereas ironSource's AdInfo reports the values of the network and auction that served it.
     */
    private fun info() = AdInfo("ironSource", "0", PRICE / 1000.0, "BID")

    /** The one interstitial or the one rewarded video: ready after a load, shown once. */
    private class FullScreen(val unit: AD_UNIT, val impressionName: String) {
        var ready = false

        fun load(failed: (IronSourceError) -> Unit, loaded: (AdInfo) -> Unit) {
            handler.post {
                val error = noFill(unit)
                ready = error == null
                if (error != null) failed(error) else loaded(info())
            }
        }

        /** Shows the placeholder over the app ([opened] once it is up), or reports the show failed when none is ready. */
        fun show(
            showFailed: (IronSourceError, AdInfo) -> Unit, clicked: (AdInfo) -> Unit, closed: (AdInfo) -> Unit, opened: (AdInfo) -> Unit,
        ) {
            val info = info()
            if (!ready) return showFailed(IronSourceError(509, "No ads to show"), info)
            ready = false
            Overlays.showAd("ironSource ad", { clicked(info) }) { closed(info) }
            opened(info)
            impression(impressionName)
        }
    }

    /** Null when the unit's floor is at or under the placeholder's price, else the no-fill error. */
    private fun noFill(unit: AD_UNIT): IronSourceError? {
        if ((floors[unit] ?: 0.0) <= PRICE) return null
        ViewLambda(controller, 2).invoke(mg(509, "No ads to show"))
        return IronSourceError(509, "No ads to show")
    }

    /** Tells the impression listeners that an ad of [unit] was seen. */
    internal fun impression(unit: String) {
        val data = ImpressionData(unit, "ironSource", "0", "BID", PRICE / 1000.0)
        impressionListeners.toList().forEach { it.onImpressionSuccess(data) }
    }

    @JvmStatic
    fun setWaterfallConfiguration(config: WaterfallConfiguration, unit: AD_UNIT) {
        if (config.floor == null) floors.remove(unit) else floors[unit] = config.floor
    }

    @JvmStatic
    fun addImpressionDataListener(listener: ImpressionDataListener) {
        impressionListeners.add(listener)
    }

    @JvmStatic
    fun removeImpressionDataListener(listener: ImpressionDataListener) {
        impressionListeners.remove(listener)
    }

    @JvmStatic
    fun setLevelPlayInterstitialListener(listener: LevelPlayInterstitialListener?) {
        interstitialListener = listener
    }

    @JvmStatic
    fun loadInterstitial() = interstitial.load({ interstitialListener?.onAdLoadFailed(it) }) { interstitialListener?.onAdReady(it) }

    @JvmStatic
    fun isInterstitialReady() = interstitial.ready

    @JvmStatic
    fun showInterstitial(activity: Activity) {
        // The activity is ignored and the ad is drawn by Overlays over whatever is on screen,
        // whereas ironSource presents it through the given activity.
        val listener = interstitialListener
        interstitial.show({ error, info -> listener?.onAdShowFailed(error, info) }, { listener?.onAdClicked(it) }, { listener?.onAdClosed(it) }) {
            listener?.onAdOpened(it)
            listener?.onAdShowSucceeded(it)
        }
    }

    @JvmStatic
    fun setLevelPlayRewardedVideoManualListener(listener: LevelPlayRewardedVideoManualListener?) {
        rewardedListener = listener
    }

    @JvmStatic
    fun loadRewardedVideo() = rewarded.load({ rewardedListener?.onAdLoadFailed(it) }) { rewardedListener?.onAdReady(it) }

    @JvmStatic
    fun isRewardedVideoAvailable() = rewarded.ready

    @JvmStatic
    fun showRewardedVideo(activity: Activity) {
        val listener = rewardedListener
        // A fresh, empty Placement goes to the click and reward callbacks, whereas ironSource
        // passes the configured placement with its reward name and amount.
        val placement = Placement()
        rewarded.show({ error, info -> listener?.onAdShowFailed(error, info) }, { listener?.onAdClicked(placement, it) }, {
            // The reward is granted on every close, before onAdClosed, while ironSource rewards
            // only a completed view.
            listener?.onAdRewarded(placement, it)
            listener?.onAdClosed(it)
        }) { listener?.onAdOpened(it) }
    }

    @JvmStatic
    fun loadBanner(layout: IronSourceBannerLayout) {
        handler.post {
            val listener = layout.levelPlayBannerListener
            val error = noFill(AD_UNIT.BANNER)
            if (layout.isDestroyed) return@post
            if (error != null) return@post listener?.onAdLoadFailed(error) ?: Unit
            val info = info()
            layout.removeAllViews()
            layout.addView(TextView(layout.context).apply { text = "ironSource banner" })
            layout.setOnClickListener { listener?.onAdClicked(info) }
            listener?.onAdLoaded(info)
            if (layout.isAttachedToWindow) impression("banner")
            else layout.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: android.view.View) {
                    v.removeOnAttachStateChangeListener(this)
                    impression("banner")
                }

                override fun onViewDetachedFromWindow(v: android.view.View) {}
            })
        }
    }

    @JvmStatic
    fun destroyBanner(layout: IronSourceBannerLayout) {
        layout.destroyed = true
        layout.removeAllViews()
        layout.setOnClickListener(null)
    }
}
