// Plain stand-in for DT Exchange's (Fyber Marketplace) ad API (com.fyber.inneractive.sdk.external): a spot request fills
// with a placeholder after a main-looper turn (a blank spot id is UNSUPPORTED_SPOT); a banner binds a placeholder view
// (impression when on screen, a tap is the click); a full-screen show displays it over the app.
package com.fyber.inneractive.sdk.external

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import standin.compose.Overlays
import java.util.UUID

enum class InneractiveErrorCode {
    NO_FILL, CONNECTION_ERROR, CONNECTION_TIMEOUT, RESPONSE_ERROR, RESPONSE_PARSER_ERROR, SDK_NOT_CONFIGURED,
    UNSUPPORTED_SPOT, SDK_DISABLED, INVALID_SDK_VERSION, REQUEST_PENDING_OTHER_UNIT_CONTROLLER, EMPTY_RESPONSE,
    SDK_NOT_INITIALIZED, SDK_NOT_PROPERLY_INITIALIZED, UNSPECIFIED,
}

class InneractiveAdRequest(val spotId: String)

class ImpressionData(private val creativeId: String, private val pricing: Pricing) {
    class Pricing(private val value: Double, private val currency: String) {
        fun getValue() = value
        fun getCurrency() = currency
    }

    fun getCreativeId() = creativeId
    fun getPricing() = pricing
}

open class InneractiveUnitController {
    class AdDisplayError(message: String) : Throwable(message)

    var spot: InneractiveAdSpot? = null
}

interface InneractiveAdViewEventsListenerWithImpressionData {
    fun onAdImpression(adSpot: InneractiveAdSpot?)
    fun onAdImpression(adSpot: InneractiveAdSpot?, impressionData: ImpressionData)
    fun onAdClicked(adSpot: InneractiveAdSpot?)
    fun onAdWillCloseInternalBrowser(adSpot: InneractiveAdSpot?)
    fun onAdWillOpenExternalApp(adSpot: InneractiveAdSpot?)
    fun onAdEnteredErrorState(adSpot: InneractiveAdSpot?, error: InneractiveUnitController.AdDisplayError?)
    fun onAdExpanded(adSpot: InneractiveAdSpot?)
    fun onAdResized(adSpot: InneractiveAdSpot?)
    fun onAdCollapsed(adSpot: InneractiveAdSpot?)
}

interface InneractiveFullscreenAdEventsListenerWithImpressionData {
    fun onAdImpression(adSpot: InneractiveAdSpot?)
    fun onAdImpression(adSpot: InneractiveAdSpot?, impressionData: ImpressionData)
    fun onAdClicked(adSpot: InneractiveAdSpot?)
    fun onAdDismissed(adSpot: InneractiveAdSpot?)
    fun onAdEnteredErrorState(adSpot: InneractiveAdSpot?, error: InneractiveUnitController.AdDisplayError?)
    fun onAdWillCloseInternalBrowser(adSpot: InneractiveAdSpot?)
    fun onAdWillOpenExternalApp(adSpot: InneractiveAdSpot?)
}

interface InneractiveFullScreenAdRewardedListener {
    fun onAdRewarded(adSpot: InneractiveAdSpot?)
}

/**
 * Reports a random creative id and a price of 0.0 USD, never a served creative's real price.
 */
private fun impression() = ImpressionData(UUID.randomUUID().toString(), ImpressionData.Pricing(0.0, "USD"))

class InneractiveAdViewUnitController : InneractiveUnitController() {
    private var listener: InneractiveAdViewEventsListenerWithImpressionData? = null

    fun setEventsListener(listener: InneractiveAdViewEventsListenerWithImpressionData?) {
        this.listener = listener
    }

    fun bindView(parent: ViewGroup) {
        // Shows a text placeholder, and the impression fires on the first window attach with no
        // viewability check.
        val view = TextView(parent.context).apply { text = "DT Exchange banner" }
        view.setOnClickListener { listener?.onAdClicked(spot) }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                listener?.onAdImpression(spot)
                listener?.onAdImpression(spot, impression())
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
        parent.addView(view)
    }
}

class InneractiveFullscreenVideoContentController

class InneractiveFullscreenUnitController : InneractiveUnitController() {
    private var listener: InneractiveFullscreenAdEventsListenerWithImpressionData? = null
    private var rewarded: InneractiveFullScreenAdRewardedListener? = null

    /**
     * Ignores the content controller, so its video settings and events never take effect.
     */
    fun addContentController(controller: InneractiveFullscreenVideoContentController) {}

    fun setEventsListener(listener: InneractiveFullscreenAdEventsListenerWithImpressionData?) {
        this.listener = listener
    }

    fun setRewardedListener(listener: InneractiveFullScreenAdRewardedListener?) {
        rewarded = listener
    }

    fun show(activity: Activity) {
        val spot = spot
        if (spot == null || !spot.isReady()) {
            listener?.onAdEnteredErrorState(spot, AdDisplayError("Ad is not ready"))
            return
        }
        (spot as? SpotImpl)?.ready = false
        Overlays.showAd("DT Exchange ad", { listener?.onAdClicked(spot) }) {
            // Rewards on every close, however soon, where DT Exchange rewards on completion.
            rewarded?.onAdRewarded(spot)
            listener?.onAdDismissed(spot)
        }
        listener?.onAdImpression(spot)
        listener?.onAdImpression(spot, impression())
    }
}

private class SpotImpl : InneractiveAdSpot {
    private val controllers = ArrayList<InneractiveUnitController>()
    private var listener: InneractiveAdSpot.RequestListener? = null
    var ready = false

    override fun addUnitController(controller: InneractiveUnitController) {
        controller.spot = this
        controllers.add(controller)
    }

    override fun setRequestListener(listener: InneractiveAdSpot.RequestListener) {
        this.listener = listener
    }

    override fun requestAd(request: InneractiveAdRequest) {
        // No network request is made: after one main-looper turn a blank spot id fails with
        // UNSUPPORTED_SPOT and any other fills, so no-fill and connection errors never occur.
        Handler(Looper.getMainLooper()).post {
            if (request.spotId.isBlank()) {
                listener?.onInneractiveFailedAdRequest(this, InneractiveErrorCode.UNSUPPORTED_SPOT)
            } else {
                ready = true
                listener?.onInneractiveSuccessfulAdRequest(this)
            }
        }
    }

    override fun isReady() = ready

    override fun destroy() {
        ready = false
        listener = null
        controllers.clear()
    }

    override fun getSelectedUnitController() = controllers.firstOrNull()
}

class InneractiveAdSpotManager private constructor() {
    fun createSpot(): InneractiveAdSpot = SpotImpl()

    companion object {
        private val instance = InneractiveAdSpotManager()

        @JvmStatic
        fun get() = instance
    }
}
