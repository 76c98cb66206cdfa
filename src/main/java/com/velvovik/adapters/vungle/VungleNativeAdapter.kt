/*
 * Loads a Vungle native ad from a bid payload and exposes it as a mediation view. startLoad
 * creates the NativeAd and keeps it in nativeAd; onAdLoaded accepts only that instance, then on
 * the main handler wraps it in a VungleNativeAdView holder and builds the native view from it. The
 * agent counts as ready only once that holder exists. release passes the holder to postPayload and
 * clears all three references, and detach2 releases any holder it gets back. Load and play
 * failures both go through VungleErrors.
 */
package com.velvovik.adapters.vungle

import android.view.View
import com.velvovik.mediation.ViewAdAgent
import com.velvovik.sdk.base.CASHandler
import com.velvovik.sdk.nativead.CASNativeView
import com.vungle.ads.BaseAd
import com.vungle.ads.NativeAd
import com.vungle.ads.NativeAdListener
import com.vungle.ads.VungleError
import vunglehelpers.VungleErrors

class VungleNativeAdapter(id: String, @JvmField val adString: String) : ViewAdAgent(id),
    NativeAdListener {

    @JvmField
    var nativeView: CASNativeView? = null

    @JvmField
    var nativeAd: NativeAd? = null

    @JvmField
    var adViewHolder: VungleNativeAdView? = null

    override fun detach2(target: Any) {
        // The base detach runs first; only VungleNativeAdView targets are released here.
        super.detach2(target)
        if (target is VungleNativeAdView) target.release()
    }

    override fun startLoad() {
        val ad = NativeAd(activity, placementId)
        ad.adListener = this
        ad.setAdOptionsPosition(1)
        // The ad is loaded with adString, and it is stored afterwards so that onAdLoaded can match
        // the callback against it.
        ad.load(adString)
        nativeAd = ad
    }

    override val view: View? get() = nativeView

    override fun release() {
        super.release()
        // The holder goes through postPayload, so it is released by detach2.
        postPayload(adViewHolder)
        adViewHolder = null
        nativeAd = null
        nativeView = null
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        // Callbacks from any ad other than the current one are ignored, including callbacks after
        // release cleared nativeAd.
        if (nativeAd != baseAd) return
        // The creative id of the loaded ad becomes the request tag for this agent.
        requestTag = baseAd.creativeId
        CASHandler.main.post(10) {
            val holder = VungleNativeAdView()
            // The holder reads nativeAd when the posted block runs, not when the callback arrived.
            holder.nativeAd = nativeAd
            adViewHolder = holder
            // The view is built from the holder, which then reports loaded (or the error).
            nativeView = holder.createAd(this, adSize)
        }
    }

    final override val isReady: Boolean
        get() = super.isReady && adViewHolder != null

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        VungleErrors.report(this, adError)
    }

    override fun onAdImpression(baseAd: BaseAd) {
        reportImpression()
    }

    override fun onAdClicked(baseAd: BaseAd) {
        reportClick()
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
    }

    override fun onAdStart(baseAd: BaseAd) {
    }

    override fun onAdEnd(baseAd: BaseAd) {
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        // Play failures take the same reporting path as load failures.
        onAdFailedToLoad(baseAd, adError)
    }
}
