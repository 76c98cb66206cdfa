// Plain stand-in for SuperAwesome's banner view (SABannerAd) under its obfuscated name: its request g loads a placeholder
// ad after a main-looper turn (placement 0 fails to load); c(activity) plays it, a tap is the click, a() closes it.
// Fields: c test mode and d parental gate (sent in the options), m/n/o the SDK's closed/can-play/loading flags.
package V7

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import app.animation.EventCodes

class h_2(activity: Activity) : FrameLayout(activity) {
    var eventListener: i_2? = null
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

    fun setListener(listener: i_2?) {
        eventListener = listener
    }

    fun setTestMode(testMode: Boolean) {
        c = testMode
    }

    fun setColor(transparent: Boolean) {
        this.transparent = transparent
    }

    fun c(activity: Activity) {
        if (!loaded) {
            eventListener?.f(placementId, EventCodes.ON_ERROR)
            return
        }
        removeAllViews()
        addView(TextView(context).apply { text = "SuperAwesome banner" })
        setOnClickListener { eventListener?.f(placementId, EventCodes.ON_CLICK) }
        eventListener?.f(placementId, EventCodes.ON_SHOWN)
    }

    fun a() {
        val wasLoaded = loaded
        loaded = false
        removeAllViews()
        setOnClickListener(null)
        if (wasLoaded) eventListener?.f(placementId, EventCodes.ON_CLOSED)
    }
}
