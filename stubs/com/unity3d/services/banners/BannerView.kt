// Plain stand-in for Unity Ads' banner view (com.unity3d.services.banners): a load fills it with a placeholder text
// (an empty placement id fails), shown is reported when it reaches the window, a tap is the click.
package com.unity3d.services.banners

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.unity3d.ads.UnityAdsLoadOptions

class UnityBannerSize(val width: Int, val height: Int) {
    companion object {
        val standard = UnityBannerSize(320, 50)
        val leaderboard = UnityBannerSize(728, 90)
    }
}

enum class BannerErrorCode { UNKNOWN, NATIVE_ERROR, WEBVIEW_ERROR, NO_FILL }

class BannerErrorInfo(val errorMessage: String, val errorCode: BannerErrorCode)

/**
 * The size is kept but never used to lay out the placeholder, whereas Unity Ads sizes the banner
 * to it.
 */
class BannerView(activity: Activity, val placementId: String, val size: UnityBannerSize) : FrameLayout(activity) {
    private var listener: IListener? = null
    private var loaded = false
    private var shownReported = false

    interface IListener {
        fun onBannerLoaded(bannerAdView: BannerView?)
        fun onBannerShown(bannerAdView: BannerView?)
        fun onBannerClick(bannerAdView: BannerView?)
        fun onBannerFailedToLoad(bannerAdView: BannerView?, errorInfo: BannerErrorInfo?)
        fun onBannerLeftApplication(bannerView: BannerView?)
    }

    fun setListener(listener: IListener?) {
        this.listener = listener
    }

    fun load(options: UnityAdsLoadOptions) {
        Handler(Looper.getMainLooper()).post {
            if (placementId.isBlank()) {
                listener?.onBannerFailedToLoad(this, BannerErrorInfo("Placement id is empty", BannerErrorCode.NATIVE_ERROR))
                return@post
            }
            removeAllViews()
            addView(TextView(context).apply { text = "Unity Ads banner" })
            setOnClickListener { listener?.onBannerClick(this) }
            loaded = true
            listener?.onBannerLoaded(this)
            if (isAttachedToWindow) reportShown()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (loaded) reportShown()
    }

    private fun reportShown() {
        if (shownReported) return
        shownReported = true
        listener?.onBannerShown(this)
    }

    fun destroy() {
        listener = null
        loaded = false
        removeAllViews()
    }
}
