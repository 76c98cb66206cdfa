/*
 * Wraps an AdMob native ad; its headline, body and call to action fill the inherited fields at
 * construction.
 */
package com.velvovik.adapters.admob

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.velvovik.mediation.NativeAdData
import com.velvovik.sdk.nativead.NativeAdView

/** An AdMob native ad as native content: its texts, a tap on the view is the ad's click. */
class AdMobNativeContent(val nativeAd: NativeAd) : NativeAdData() {
    init {
        title = nativeAd.headline
        body = nativeAd.body
        callToAction = nativeAd.callToAction
    }

    /**
     * Builds no view; prepareView only wires clicks on a view it is given.
     */
    override fun createView(context: Context): View? = null

    override fun prepareView(view: NativeAdView) {
        // Each tap passes a new empty Bundle.
        view.setOnClickListener { nativeAd.performClick(Bundle()) }
    }

    fun destroyView() {
        nativeAd.destroy()
    }

    override fun release() {
        nativeAd.destroy()
    }
}
