/*
 * Drives a SuperAwesome banner as a view-based ad agent. startLoad creates and configures an
 * SABannerAd, initialises AwesomeAds, fills in the banner's request object and starts the load.
 * The SDK then reports back in two ways: through onEvent, which turns load, click, close and
 * failure events into agent reports, and through onPrepared, which plays the banner. Events are
 * matched on the numeric placement id, and release passes the banner to postPayload before
 * dropping it.
 */
package com.velvovik.adapters.awesome

import options.RequestOptions
import H3.y_2
import tv.superawesome.sdk.publisher.AwesomeAds
import tv.superawesome.sdk.publisher.SABannerAd
import tv.superawesome.sdk.publisher.SAInterface
import app.animation.EventCodes
import android.app.Activity
import android.util.Log
import android.view.View
import com.velvovik.internal.services.NetworkServices
import com.velvovik.mediation.ViewAdAgent
import util.RandomIds
import java.util.Collections

/**
 * The numeric id is passed to the load call and filters events in onEvent; the base agent gets its
 * string form.
 */
class AwesomeBannerAdapter(val numericPlacementId: Int):
    ViewAdAgent(numericPlacementId.toString()), SAInterface {

    var adView: SABannerAd? = null

    override fun startLoad() {
        val adView = SABannerAd(activity)
        // The view id is drawn from randomInt with the bounds 1000000 and 1500000.
        adView.id = RandomIds.randomInt(1000000, 1500000)
        adView.setListener(this)
        if (NetworkServices.isTestMode()) {
            adView.setTestMode(true)
        }
        adView.setColor(true)
        adView.layoutParams = createLayoutParams()
        val options = Collections.emptyMap<String, Any>()
        // An init failure is only logged, and the load goes on.
        try {
            AwesomeAds.init((adView.context as Activity).application)
        } catch (e: Exception) {
            Log.d("SuperAwesome", "Error initing AwesomeAds in SABannerAd " + e.message)
        }
        adView.m = false
        if (!adView.n) {
            adView.close()
        }
        adView.o = false
        val request = adView.g
        request.n = 1
        request.q = 1
        request.m = 1
        request.o = 1
        request.p = 3
        request.r = RequestOptions(adView.c, adView.d, null, null, null, null, null, null, null)
        // If reading the size throws, the request keeps its earlier s and t values.
        try {
            request.s = adView.width
            request.t = adView.height
        } catch (e: Exception) {
        }
        request.a(y_2(adView, numericPlacementId, options, 2))
        // The banner is stored only after the load call has been issued.
        this.adView = adView
    }

    override fun onEvent(placementId: Int, event: EventCodes?) {
        // Events that carry another placement id are ignored.
        if (this.numericPlacementId != placementId) return
        val message = when (event) {
            EventCodes.ON_LOAD,
            EventCodes.ON_FORMAT_CHECK_PASS -> {
                onAdLoaded()
                return
            }
            // A close is reported as failure 3, the same code that reportLoadError uses for AdMob
            // no-fill.
            EventCodes.ON_CLOSE -> {
                reportFailure(3)
                return
            }
            // Load failures and internal errors both go to dispatchError with code 0. Any other
            // event, or a null event, is ignored.
            EventCodes.ON_FAILED_TO_LOAD -> "Load failed"
            EventCodes.ON_ERROR -> "Internal"
            EventCodes.ON_CLICK -> {
                reportClick()
                return
            }
            else -> return
        }
        dispatchError(0, -1, message)
    }

    override fun onPrepared() {
        // adView must be set here, so this relies on startLoad having run and on release not yet
        // having cleared it.
        adView!!.play(activity)
    }

    override val view: View?
        get() = adView

    override fun detach2(target: Any) {
        super.detach2(target)
        // Only SABannerAd targets get close(); any other target gets just the base detach.
        if (target is SABannerAd) {
            target.close()
        }
    }

    override fun release() {
        super.release()
        postPayload(adView)
        adView = null
    }

}
