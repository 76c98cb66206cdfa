/*
 * Receives the AdMob native callbacks for one AdMobNativeAdapter and passes them on. A loaded ad
 * is wrapped in a NativeAdTask and posted to SdkBase.handler instead of being handled inside the
 * callback. Clicks, load errors and paid events go straight to the adapter's reporting helpers in
 * AdMobUtils.
 */
package com.velvovik.adapters.admob

import com.velvovik.sdk.base.SdkBase
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import tasks.NativeAdTask

internal class AdMobNativeListener(val adapter: AdMobNativeAdapter) :
    AdListener(),
    NativeAd.OnNativeAdLoadedListener,
    OnPaidEventListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        SdkBase.handler.post(10, NativeAdTask(25, nativeAd, this))
    }

    override fun onAdClicked() {
        adapter.reportClick()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        adapter.reportLoadError(error)
    }

    override fun onPaidEvent(value: AdValue) {
        adapter.reportPaidEvent(value)
    }

}
