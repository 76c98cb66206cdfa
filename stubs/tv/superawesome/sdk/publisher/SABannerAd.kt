// Plain stand-in for SuperAwesome's banner view (SABannerAd): its request g loads a placeholder
// ad after a main-looper turn (placement 0 fails to load); play(activity) plays it, a tap is the click, close() closes it.
// Fields: c test mode and d parental gate (sent in the options), m/n/o the SDK's closed/can-play/loading flags.
package tv.superawesome.sdk.publisher

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import app.animation.EventCodes

class SABannerAd(activity: Activity) : FrameLayout(activity) {
    var eventListener: SAInterface? = null
    var c = false
    var d = false
    var m = false
    var n = false
    var o = false
    var transparent = false
    val g = Request()
    var placementId = 0
    var loaded = false

    /** The banner's ad request: position n, interstitial flag q, skip m, start delay o, playback p, size s x t, options r. */
    class Request {
        var n = 0
        var q = 0
        var m = 0
        var o = 0
        var p = 0
        var s = 0
        var t = 0
        var r: options.RequestOptions? = null

        fun a(callback: H3.y_2) = callback.run()
    }

    fun setListener(listener: SAInterface?) {
        eventListener = listener
    }

    fun setTestMode(testMode: Boolean) {
        c = testMode
    }

    fun setColor(transparent: Boolean) {
        this.transparent = transparent
    }

    fun play(activity: Activity) {
        if (!loaded) {
            eventListener?.onEvent(placementId, EventCodes.ON_ERROR)
            return
        }
        removeAllViews()
        addView(TextView(context).apply { text = "SuperAwesome banner" })
        setOnClickListener { eventListener?.onEvent(placementId, EventCodes.ON_CLICK) }
        eventListener?.onEvent(placementId, EventCodes.ON_SHOWN)
    }

    fun close() {
        val wasLoaded = loaded
        loaded = false
        removeAllViews()
        setOnClickListener(null)
        if (wasLoaded) eventListener?.onEvent(placementId, EventCodes.ON_CLOSED)
    }
}
