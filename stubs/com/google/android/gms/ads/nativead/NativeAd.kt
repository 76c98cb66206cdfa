// Plain stand-in for Google Mobile Ads' native ad and its options: texts, a click reported to the loader's listener.
package com.google.android.gms.ads.nativead

import android.os.Bundle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.VideoOptions

class NativeAd(val headline: String?, val body: String?, val callToAction: String?, private val adListener: AdListener?) {
    var destroyed = false
        private set

    fun performClick(clickData: Bundle) {
        if (!destroyed) adListener?.onAdClicked()
    }

    fun destroy() {
        destroyed = true
    }

    interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdOptions {
    class Builder {
        /**
         * Every option setter returns the builder unchanged, so the built options hold nothing.
         */
        fun setVideoOptions(options: VideoOptions) = this
        fun setAdChoicesPlacement(placement: Int) = this
        fun setRequestMultipleImages(multiple: Boolean) = this
        fun build() = NativeAdOptions()
    }
}
