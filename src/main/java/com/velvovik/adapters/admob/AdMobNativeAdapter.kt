/*
 * Loads an AdMob native ad for a view-based placement and exposes the resulting container as its
 * view. onReset builds the native options and the request, and hands the companion listener to the
 * AdLoader as both the ad callback and the event callback. startLoad only signals expiry.
 * Detaching destroys native content targets.
 */
package com.velvovik.adapters.admob

import android.view.View
import com.velvovik.mediation.ViewAdAgent
import com.velvovik.sdk.nativead.NativeAdContainer
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions

internal class AdMobNativeAdapter(placementId: String) : ViewAdAgent(placementId) {

    var nativeListener: AdMobNativeListener? = null
    var attachedTarget: AdMobNativeContent? = null
    var nativeView: NativeAdContainer? = null

    override fun startLoad() {
        notifyExpired()
    }

    override val view: View?
        get() = nativeView

    override fun onReset() {
        // nativeListener must be assigned before onReset runs, or the !! throws.
        val listener = nativeListener!!
        val builder = VideoOptions.Builder().setStartMuted(true)
        val options = NativeAdOptions.Builder()
            .setVideoOptions(builder.build())
            .setAdChoicesPlacement(1)
            .setRequestMultipleImages(adSizeIndex == 2)
            .build()
        val request = createRequestBuilder().build()
        AdLoader.Builder(listener.adapter.context, placementId)
            .withNativeAdOptions(options)
            .forNativeAd(listener)
            .withAdListener(listener)
            .build().loadAd(request)
    }

    override fun detach2(target: Any) {
        super.detach2(target)
        (target as? AdMobNativeContent)?.destroyView()
    }

    override fun release() {
        super.release()
        // The attached content is posted before the field is cleared, so postPayload still
        // receives it.
        postPayload(attachedTarget)
        attachedTarget = null
        nativeView = null
    }
}
