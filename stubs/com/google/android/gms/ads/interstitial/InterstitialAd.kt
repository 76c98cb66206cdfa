// Plain stand-in for Google Mobile Ads' interstitial: shown once, as a placeholder over the app.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.PlaceholderAds
import com.google.android.gms.ads.ResponseInfo

open class InterstitialAd(val adUnitId: String, val responseInfo: ResponseInfo) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var onPaidEventListener: OnPaidEventListener? = null
    private var shown = false

    fun show(activity: Activity) {
        if (shown) {
            fullScreenContentCallback?.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown"))
            return
        }
        shown = true
        // Ignores the activity and draws the placeholder over the app instead of in an ad activity
        // of its own.
        PlaceholderAds.show("AdMob interstitial", { fullScreenContentCallback }, { onPaidEventListener })
    }
}
