/*
 * Loads and shows a DT Exchange fullscreen ad. startLoad wraps a video content controller in a
 * fullscreen unit controller and makes this object its events and rewarded listener. It then
 * attaches that controller to a new spot that requests an ad for the placement. show asks the spot
 * for its selected controller and plays it only when the spot is ready. Impressions mark the ad
 * shown and report revenue or a plain impression. Display errors become show failures, request
 * failures go through reportError, and release destroys the spot.
 */
package com.velvovik.adapters.dtexchange

import android.app.Activity
import com.velvovik.mediation.AdAgent
import com.fyber.inneractive.sdk.external.ImpressionData
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController
import com.fyber.inneractive.sdk.external.InneractiveUnitController

internal class DtExchangeFullscreen(placementId: String) : AdAgent(placementId),
        InneractiveFullscreenAdEventsListenerWithImpressionData, InneractiveAdSpot.RequestListener,
        InneractiveFullScreenAdRewardedListener {
    /**
     * The only state kept. Show, isReady and release all reach the ad through this spot.
     */
    private var spot: InneractiveAdSpot? = null

    override fun startLoad() {
        val videoContentController = InneractiveFullscreenVideoContentController()

        // instantiate the unit controller
        val unitController = InneractiveFullscreenUnitController()
        unitController.addContentController(videoContentController)
        unitController.setEventsListener(this)

        unitController.setRewardedListener(this)

        // create the ad spot that requests the ad
        val spot = InneractiveAdSpotManager.get().createSpot()
        // Kept before the request is sent, so release can destroy the spot even while the request
        // is pending.
        this.spot = spot
        spot.addUnitController(unitController)
        spot.setRequestListener(this)
        spot.requestAd(InneractiveAdRequest(placementId))
    }

    override fun show(activity: Activity) {
        // With no spot, a controller that is not fullscreen or a spot that is not ready,
        // showNotReady is reported.
        val currentController = spot?.getSelectedUnitController()
        if (currentController is InneractiveFullscreenUnitController && spot?.isReady() == true) {
            currentController.show(activity)
        } else {
            showNotReady()
        }
    }

    override val isReady: Boolean
        get() = super.isReady && spot != null

    override fun release() {
        super.release()
        spot?.destroy()
        spot = null
    }

    override fun onAdImpression(spot: InneractiveAdSpot?, data: ImpressionData) {
        requestTag = data.getCreativeId()
        // The impression both marks the ad shown and passes pricing to trackImpression.
        onAdShown()
        trackImpression(this, data)
    }

    override fun onAdEnteredErrorState(spot: InneractiveAdSpot?, error: InneractiveUnitController.AdDisplayError?) {
        // A null display error is replaced by a plain Exception, so a show failure is still
        // reported.
        reportShowFailure(error ?: Exception())
    }

    override fun onAdWillCloseInternalBrowser(spot: InneractiveAdSpot?) {
    }

    override fun onInneractiveFailedAdRequest(spot: InneractiveAdSpot?, code: InneractiveErrorCode?) {
        reportError(this, code)
    }

    override fun onAdImpression(spot: InneractiveAdSpot?) {
    }

    override fun onAdWillOpenExternalApp(spot: InneractiveAdSpot?) {
    }
}
