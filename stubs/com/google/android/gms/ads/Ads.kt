// Plain stand-in for Google Mobile Ads (com.google.android.gms.ads): errors, values, listeners, requests, the native
// ad loader; a load fills with a placeholder ad after a main-looper turn, an empty ad unit id is an invalid request.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import standin.compose.Overlays
import java.util.UUID

open class AdError(val code: Int, val message: String) {
    override fun toString() = "Code: $code, Message: $message"
}

class LoadAdError(code: Int, message: String) : AdError(code, message)

class ResponseInfo(val responseId: String?)

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: com.google.android.gms.ads.rewarded.RewardItem)
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdClicked() {}
    open fun onAdImpression() {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdImpression() {}
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
}

open class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_INVALID_REQUEST = 1
        const val ERROR_CODE_NETWORK_ERROR = 2
        const val ERROR_CODE_NO_FILL = 3
        const val ERROR_CODE_APP_ID_MISSING = 8
        const val ERROR_CODE_MEDIATION_NO_FILL = 9
        const val ERROR_CODE_REQUEST_ID_MISMATCH = 10
        const val ERROR_CODE_INVALID_AD_STRING = 11
    }
}

class VideoOptions {
    class Builder {
        /**
         * Muting is dropped, and the built options hold nothing.
         */
        fun setStartMuted(muted: Boolean) = this
        fun build() = VideoOptions()
    }
}

class AdLoader(
    private val adUnitId: String,
    private val nativeListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?,
) {
    fun loadAd(request: AdRequest) {
        PlaceholderAds.load(adUnitId, { adListener?.onAdFailedToLoad(it) }) {
            nativeListener?.onNativeAdLoaded(NativeAd("AdMob native ad", "A placeholder native ad", "Open", adListener))
        }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var nativeListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null
        /**
         * The options are dropped, so video, AdChoices and image settings have no effect on the
         * placeholder.
         */
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeListener = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun build() = AdLoader(adUnitId, nativeListener, adListener)
    }
}

/** The stand-in's loading and full-screen display. */
object PlaceholderAds {
    /**
     * Ignores the request: a blank ad unit id fails with ERROR_CODE_INVALID_REQUEST after a
     * main-looper turn, and any other fills with a random response id, so no-fill and network
     * errors never occur.
     */
    fun load(adUnitId: String, fail: (LoadAdError) -> Unit, fill: (ResponseInfo) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (adUnitId.isBlank()) fail(LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id"))
            else fill(ResponseInfo(UUID.randomUUID().toString()))
        }
    }

    /** Shows [title] full screen: shown, impression and paid event (no revenue known), click on a tap, dismissed on close. */
    fun show(title: String, callback: () -> FullScreenContentCallback?, paid: () -> OnPaidEventListener?, beforeClose: () -> Unit = {}) {
        Overlays.showAd(title, { callback()?.onAdClicked() }) {
            beforeClose()
            callback()?.onAdDismissedFullScreenContent()
        }
        callback()?.onAdShowedFullScreenContent()
        callback()?.onAdImpression()
        // The paid event always reports 0 micros with precision 0, where Google Mobile Ads reports
        // the ad's estimated value.
        paid()?.onPaidEvent(AdValue(0, "USD", 0))
    }
}
