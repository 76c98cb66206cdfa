/*
 * Drives a Chartboost fullscreen ad through the AdAgent lifecycle, with a subclass supplying the
 * concrete ad through createAd. startLoad keeps the ad for show, and show plays it only while it
 * is still cached. SDK callbacks arrive on this object and map onto reportLoad, reportClick,
 * reportShowFailure, onAdShown and onAdClosed. release clears the ad's cache and drops it, which
 * also makes isReady false.
 */
package com.velvovik.adapters.chartboost

import android.app.Activity
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.DismissibleAdCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.velvovik.mediation.AdAgent

internal abstract class ChartboostFullscreen(placementId: String) : AdAgent(placementId), DismissibleAdCallback {

    private var ad: Ad? = null

    /**
     * Called once per load to build a fresh ad. ChartboostRewarded passes this object as the
     * callback, so the events below arrive here.
     */
    abstract fun createAd(): Ad

    override fun startLoad() {
        val ad = createAd()
        // An ad already cached reports loaded at once. Otherwise cache() runs. The ad is kept
        // for show.
        this.ad = ad
        if (ad.isCached()) {
            onAdLoaded()
        } else {
            ad.cache()
        }
    }

    override fun onAdRequestedToShow(event: ShowEvent) {
    }

    override fun onAdShown(event: ShowEvent, error: ShowError?) {
        if (error != null) {
            // INTERNET_UNAVAILABLE is reported as an Error carrying the whole error text. Every
            // other code becomes an Exception named by the code that wraps the SDK's own
            // exception.
            reportShowFailure(
                if (error.getCode() == ShowError.Code.INTERNET_UNAVAILABLE) Error(error.toString())
                else Exception(error.getCode().name, error.getException())
            )
        }
    }

    override fun onAdClicked(event: ClickEvent, error: ClickError?) {
        if (error == null)
            reportClick()
        else
            logWarning("Ad click failed: ${error.getCode().name}")
    }

    override fun onAdDismiss(event: DismissEvent) {
        onAdClosed()
    }

    /**
     * The recorded impression, not a successful onAdShown callback, is what marks the ad as shown.
     */
    override fun onImpressionRecorded(event: ImpressionEvent) {
        requestTag = event.getAdID()
        onAdShown()
    }

    override fun onAdLoaded(event: CacheEvent, error: CacheError?) {
        reportLoad(error)
    }

    override fun show(activity: Activity) {
        val ad = ad
        // If no ad was kept, or the ad is no longer cached, showNotReady is reported instead of
        // showing.
        if (ad != null && ad.isCached()) {
            ad.show()
        } else {
            showNotReady()
        }
    }

    /**
     * Needs an ad kept by startLoad as well as base readiness, so it turns false after release.
     */
    override val isReady: Boolean
        get() = super.isReady && ad != null

    override fun release() {
        super.release()
        ad?.clearCache()
        ad = null
    }
}
