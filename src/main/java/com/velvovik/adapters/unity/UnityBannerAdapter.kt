/*
 * Builds a Unity Ads banner for the current mediation request and turns its load errors into
 * mediation failures. onReset picks a banner size, creates the BannerView, registers this adapter
 * as its listener and starts the load tagged with a fresh random request tag. release and a failed
 * load both hand the view to postPayload and clear the field, and detach2 destroys any BannerView
 * it later receives.
 */
package com.velvovik.adapters.unity

import android.view.View
import com.velvovik.mediation.ViewAdAgent
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.services.banners.BannerErrorCode
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import java.util.UUID

class UnityBannerAdapter(placementId: String) : ViewAdAgent(placementId), BannerView.IListener {

    @JvmField
    var bannerView: BannerView? = null

    /**
     * Calls the base detach first, then destroys the target only when it is a BannerView, so other
     * payload types pass through untouched.
     */
    override fun detach2(target: Any) {
        super.detach2(target)
        if (target is BannerView) target.destroy()
    }

    override fun onReset() {
        // Size index 1 is the leaderboard, 2 the 300x250 rectangle, anything else the standard banner
        val adSize = when (adSizeIndex) {
            2 -> UnityBannerSize(300, 250)
            1 -> UnityBannerSize.leaderboard
            else -> UnityBannerSize.standard
        }
        val banner = BannerView(activity, placementId, adSize)
        bannerView = banner
        banner.setListener(this)
        // The same random tag is stored in requestTag and sent as the load's object id, so the
        // request and the agent share one identifier.
        requestTag = UUID.randomUUID().toString()
        banner.load(UnityAdsLoadOptions().apply {
            setObjectId(requestTag)
        })
    }

    override fun startLoad() {
        // No request is sent here; the banner load runs in onReset, and this step only calls
        // notifyExpired.
        notifyExpired()
    }

    override val view: View? get() = bannerView

    override fun release() {
        super.release()
        postPayload(bannerView)
        bannerView = null
    }

    /**
     * A null info is reported as an unknown error with code -1, NO_FILL goes to reportFailure(3)
     * with no message, and every other code passes the network's message to dispatchError.
     */
    override fun onBannerFailedToLoad(banner: BannerView?, info: BannerErrorInfo?) {
        postPayload(bannerView)
        bannerView = null
        if (info == null) {
            dispatchError(0, -1, "Unknown error")
        } else if (info.errorCode == BannerErrorCode.NO_FILL) {
            reportFailure(3)
        } else {
            dispatchError(0, -1, info.errorMessage)
        }
    }

    override fun onBannerLeftApplication(banner: BannerView?) {
    }

}
