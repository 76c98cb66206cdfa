/*
 * Adapts a Chartboost banner to the ViewAdAgent lifecycle. startLoad builds a Banner sized by
 * adSizeIndex, then either reports it loaded at once or caches it, with the cache result coming
 * back through onAdLoaded. onPrepared shows the banner and marks it showing, and after that
 * onResumed or release clears its cache once. The class is its own BannerCallback, so SDK events
 * set requestTag and report loads and clicks, while show and click errors are logged.
 */
package com.velvovik.adapters.chartboost

import android.view.View
import com.chartboost.sdk.Mediation
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.velvovik.mediation.ViewAdAgent

internal class ChartboostBanner(placementId: String, val mediation: Mediation) : ViewAdAgent(placementId), BannerCallback {

    /**
     * Set by onPrepared and reset by onResumed, so a shown banner's cache is cleared at most once.
     */
    private var showing = false
    private var banner: Banner? = null

    override fun detach2(target: Any) {
        super.detach2(target)
        // Only a Banner target is detached from the SDK; any other target gets just the base
        // handling.
        if (target is Banner) {
            target.detach()
        }
    }

    override fun startLoad() {
        val banner = Banner(
            context.applicationContext,
            placementId,
            when (adSizeIndex) {
                1 -> Banner.BannerSize.LEADERBOARD
                2 -> Banner.BannerSize.MEDIUM
                else -> Banner.BannerSize.STANDARD
            },
            this,
            mediation
        )
        this.banner = banner
        // A banner already cached reports loaded through the no-argument onAdLoaded. Otherwise
        // cache() runs and its result arrives through the callback below.
        if (banner.isCached()) {
            onAdLoaded()
        } else {
            banner.cache()
        }
    }

    override fun onAdLoaded(event: CacheEvent, error: CacheError?) {
        requestTag = event.getAdID()
        reportLoad(error)
    }

    override fun onPrepared() {
        showing = true
        banner?.show()
    }

    override val view: View? get() = banner

    override fun onResumed() {
        if (showing) {
            showing = false
            banner?.clearCache()
        }
    }

    override fun onImpressionRecorded(event: ImpressionEvent) {
        requestTag = event.getAdID()
    }

    override fun release() {
        super.release()

        postPayload(banner)
        // Clears the cache if the banner was shown, before the reference is dropped.
        onResumed()
        banner = null
    }

    override fun onAdRequestedToShow(event: ShowEvent) {
    }

    /**
     * Show errors on a banner are only logged and do not become a reported failure.
     */
    override fun onAdShown(event: ShowEvent, error: ShowError?) {
        if (error != null) {
            logWarning("Show failed: ${error.getCode().name}")
        }
    }

    override fun onAdClicked(event: ClickEvent, error: ClickError?) {
        if (error == null) {
            reportClick()
        } else {
            logWarning("Ad Click failed: ${error.getCode().name}")
        }
    }
}
