// Plain stand-in for Google Mobile Ads' Ad Manager request and interstitial (com.google.android.gms.ads.admanager).
package com.google.android.gms.ads.admanager

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.PlaceholderAds
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd

/** The placeholder load reads neither the network extras nor the timeout. */
class AdManagerAdRequest : AdRequest() {
    class Builder {
        fun addNetworkExtrasBundle(adapter: Class<*>, bundle: Bundle) = this
        fun setHttpTimeoutMillis(millis: Int) = this
        fun build() = AdManagerAdRequest()
    }
}

abstract class AdManagerInterstitialAdLoadCallback {
    open fun onAdLoaded(ad: AdManagerInterstitialAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

/**
 * Concrete and publicly constructible here, whereas Google Mobile Ads declares it abstract and
 * gives it out only through load.
 */
class AdManagerInterstitialAd(adUnitId: String, responseInfo: ResponseInfo) : InterstitialAd(adUnitId, responseInfo) {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdManagerAdRequest, callback: AdManagerInterstitialAdLoadCallback) {
            PlaceholderAds.load(adUnitId, { callback.onAdFailedToLoad(it) }) { callback.onAdLoaded(AdManagerInterstitialAd(adUnitId, it)) }
        }
    }
}
