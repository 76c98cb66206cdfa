// Plain stand-in for Kidoz's interstitial (com.kidoz.sdk.api.ads.fullscreen.interstitial): a load gives a placeholder ad
// after a main-looper turn (a finishing activity fails); show displays it over the app once.
package com.kidoz.sdk.api.ads.fullscreen.interstitial

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.kidoz.sdk.api.general.KidozError
import standin.compose.Overlays

interface InterstitialAdCallback {
    fun onAdLoaded(ad: InterstitialAd?)
    fun onAdFailedToLoad(error: KidozError?)
    fun onAdShown(ad: InterstitialAd?)
    fun onAdFailedToShow(error: KidozError?)
    fun onAdClosed(ad: InterstitialAd?)
}

class InterstitialAd private constructor(private val callback: InterstitialAdCallback) {
    var isLoaded = true
        private set

    fun show() {
        if (!isLoaded) {
            callback.onAdFailedToShow(KidozError("Ad already shown"))
            return
        }
        isLoaded = false
        Overlays.showAd("Kidoz ad", {}) { callback.onAdClosed(this) }
        callback.onAdShown(this)
    }

    companion object {
        @JvmStatic
        fun load(activity: Activity, callback: InterstitialAdCallback) {
            Handler(Looper.getMainLooper()).post {
                if (activity.isFinishing || activity.isDestroyed) callback.onAdFailedToLoad(KidozError("Activity is finishing"))
                else callback.onAdLoaded(InterstitialAd(callback))
            }
        }
    }
}
