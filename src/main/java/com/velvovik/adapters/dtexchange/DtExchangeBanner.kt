/*
 * Loads a DT Exchange banner and exposes it as a view. startLoad creates a view unit controller
 * with this object as events listener, attaches it to a new spot whose request listener is also
 * this object, and requests an ad for the placement. On a successful request with a ready spot,
 * the controller is bound into a new RelativeLayout, which becomes the view, and the load is
 * reported. Failed requests go through reportError, and display errors become a dispatched error.
 * Expanding and collapsing the ad set and clear the destroyed flag.
 */
package com.velvovik.adapters.dtexchange

import android.view.View
import android.widget.RelativeLayout
import com.velvovik.internal.services.NetworkServices
import com.velvovik.mediation.ViewAdAgent
import com.fyber.inneractive.sdk.external.ImpressionData
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveUnitController

internal class DtExchangeBanner(placementId: String) : ViewAdAgent(placementId),
        InneractiveAdViewEventsListenerWithImpressionData, InneractiveAdSpot.RequestListener {
    private var unitController: InneractiveAdViewUnitController? = null
    private var layout: RelativeLayout? = null
    private var spot: InneractiveAdSpot? = null

    /**
     * Needs a spot as well as base readiness; release sets the spot back to null.
     */
    override val isReady: Boolean
        get() = super.isReady && spot != null

    override fun startLoad() {
        // The controller is created before the spot so it can be attached before the request is
        // sent.
        val unitController = InneractiveAdViewUnitController()
        unitController.setEventsListener(this)
        this.unitController = unitController

        val spot = InneractiveAdSpotManager.get().createSpot()
        spot.addUnitController(unitController)
        spot.setRequestListener(this)
        spot.requestAd(InneractiveAdRequest(placementId))
        this.spot = spot
    }

    override val view: View? get() = layout

    override fun release() {
        super.release()
        unitController = null
        layout = null
        spot?.destroy()
        spot = null
    }

    override fun onInneractiveSuccessfulAdRequest(spot: InneractiveAdSpot?) {
        // After release the controller is null, so a success that arrives late is reported as an
        // error and no view is bound.
        val controller = unitController
        if (spot == null || controller == null) {
            dispatchError(0, -1, "Request successful but ad is null")
            return
        }
        // A spot that answered but is not ready is dispatched as error 1001 instead of being
        // reported loaded.
        if (spot.isReady()) {
            // The layout gets the agent's layout params. It becomes the exposed view only after
            // the controller has been bound into it.
            val layout = RelativeLayout(NetworkServices.context)
            layout.layoutParams = createLayoutParams()

            controller.bindView(layout)
            this.layout = layout
            this.spot = spot
            onAdLoaded()
        } else {
            dispatchError(1001, -1, "Request successful but ad is not ready")
        }
    }

    override fun onAdImpression(spot: InneractiveAdSpot?, data: ImpressionData) {
        // The creative id becomes the request tag before the impression is tracked.
        requestTag = data.getCreativeId()
        trackImpression(this, data)
    }

    override fun onInneractiveFailedAdRequest(spot: InneractiveAdSpot?, code: InneractiveErrorCode?) {
        reportError(this, code)
    }

    override fun onAdImpression(spot: InneractiveAdSpot?) {
    }

    override fun onAdWillCloseInternalBrowser(spot: InneractiveAdSpot?) {
    }

    override fun onAdWillOpenExternalApp(spot: InneractiveAdSpot?) {
    }

    override fun onAdEnteredErrorState(spot: InneractiveAdSpot?, error: InneractiveUnitController.AdDisplayError?) {
        // When the display error is null, the message passed on is null as well.
        dispatchError(0, -1, error?.getLocalizedMessage())
    }

    override fun onAdExpanded(spot: InneractiveAdSpot?) {
        // The destroyed flag stays set while the ad is expanded and is cleared again by
        // onAdCollapsed.
        destroyed.set(true)
    }

    override fun onAdResized(spot: InneractiveAdSpot?) {
    }

    override fun onAdCollapsed(spot: InneractiveAdSpot?) {
        destroyed.set(false)
    }
}
