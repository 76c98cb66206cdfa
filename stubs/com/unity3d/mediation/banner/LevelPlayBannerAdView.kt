// Plain stand-in for Unity LevelPlay's banner view (com.unity3d.mediation.banner.LevelPlayBannerAdView): a load fills it
// with a placeholder worth a 2.0 CPM after a main-looper turn (an ad unit id that is not letters and digits is refused,
// 501); displayed when on screen, with the impression reported to ironSource's impression listeners; a tap is the click.
package com.unity3d.mediation.banner

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.os.Handler
import android.os.Looper
import com.ironsource.mediationsdk.IronSource
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayAdSize

class LevelPlayBannerAdView(context: Context, val adUnitId: String) : FrameLayout(context) {
    private var size = LevelPlayAdSize.BANNER
    private var listener: LevelPlayBannerAdViewListener? = null
    private var info: LevelPlayAdInfo? = null
        private set

    /**
     * The size is stored but never read by this stub's load or layout, while LevelPlay requests
     * and lays out an ad of that size.
     */
    fun setAdSize(size: LevelPlayAdSize) {
        this.size = size
    }

    fun setBannerListener(listener: LevelPlayBannerAdViewListener?) {
        this.listener = listener
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            if (adUnitId.isEmpty() || !adUnitId.all { it.isLetterOrDigit() }) {
                listener?.onAdLoadFailed(LevelPlayAdError(501, "Invalid ad unit id $adUnitId"))
                return@post
            }
            val info = LevelPlayAdInfo("ironSource", adUnitId, 0.002, "BID")
            this.info = info
            removeAllViews()
            addView(TextView(context).apply { text = "ironSource banner" })
            setOnClickListener { listener?.onAdClicked(info) }
            listener?.onAdLoaded(info)
            if (isAttachedToWindow) displayed(info)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        info?.let(::displayed)
    }

    private fun displayed(info: LevelPlayAdInfo) {
        listener?.onAdDisplayed(info)
        IronSource.impression("banner")
    }

    /** The placeholder never refreshes. */
    fun pauseAutoRefresh() {}

    fun destroy() {
        listener = null
        info = null
        removeAllViews()
        setOnClickListener(null)
    }
}
