// Plain stand-in for Google Mobile Ads' Ad Manager request and interstitial (com.google.android.gms.ads.admanager).
package com.google.android.gms.ads.admanager

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.PlaceholderAds
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd

class AdManagerAdRequest(val extras: Map<Class<*>, Bundle>, val httpTimeoutMillis: Int) : AdRequest() {
    class Builder {
        private val extras = LinkedHashMap<Class<*>, Bundle>()
        private var timeout = 0
        fun addNetworkExtrasBundle(adapter: Class<*>, bundle: Bundle) = apply { extras[adapter] = bundle }
        fun setHttpTimeoutMillis(millis: Int) = apply { timeout = millis }
        fun build() = AdManagerAdRequest(extras, timeout)
    }
}

abstract class AdManagerInterstitialAdLoadCallback {
    open fun onAdLoaded(ad: AdManagerInterstitialAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class AdManagerInterstitialAd(adUnitId: String, responseInfo: ResponseInfo) : InterstitialAd(adUnitId, responseInfo) {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdManagerAdRequest, callback: AdManagerInterstitialAdLoadCallback) {
            PlaceholderAds.load(adUnitId, { callback.onAdFailedToLoad(it) }) { callback.onAdLoaded(AdManagerInterstitialAd(adUnitId, it)) }
        }
    }
}
