// Plain stand-in for Kidoz's banner view (com.kidoz.sdk.api.ads.banner): a load fills it with a placeholder after a
// main-looper turn (a finishing activity fails), show displays it and reports shown.
package com.kidoz.sdk.api.ads.banner

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.kidoz.sdk.api.general.KidozError

interface BannerAdCallback {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: KidozError?)
    fun onAdShown()
    fun onAdFailedToShow(error: KidozError?)
}

class KidozBannerView(private val activity: Activity) : FrameLayout(activity) {
    private var listener: BannerAdCallback? = null
    private var loaded = false

    fun setLayoutWithoutShowing() {
        visibility = View.GONE
    }

    fun setKidozBannerListener(listener: BannerAdCallback?) {
        this.listener = listener
    }

    fun load() {
        Handler(Looper.getMainLooper()).post {
            if (activity.isFinishing || activity.isDestroyed) {
                listener?.onAdFailedToLoad(KidozError("Activity is finishing"))
                return@post
            }
            removeAllViews()
            addView(TextView(context).apply { text = "Kidoz banner" })
            loaded = true
            listener?.onAdLoaded()
        }
    }

    fun show() {
        if (!loaded) {
            listener?.onAdFailedToShow(KidozError("Banner is not loaded"))
            return
        }
        visibility = View.VISIBLE
        listener?.onAdShown()
    }

    fun destroy() {
        listener = null
        loaded = false
        removeAllViews()
    }
}
