/*
 * Banner agent whose kind is fixed by the constructor used. The one-argument constructor makes
 * kind 0, which builds a KidozBannerView and watches its activity. The two-argument one makes kind
 * 1, which loads a j0_2 with the stored string and marks the agent persistent. The untyped adView
 * and adTarget fields hold different objects per kind, and each override branches on kind to cast
 * them back. Loading starts in onReset, and release hands the view to postPayload before clearing
 * the fields.
 */
package com.velvovik.adapters.kidoz

import android.view.View
import com.velvovik.mediation.ViewAdAgent
import com.kidoz.sdk.api.ads.banner.BannerAdCallback
import com.kidoz.sdk.api.ads.banner.KidozBannerView
import com.kidoz.sdk.api.general.KidozError
import com.vungle.ads.i0_2
import com.vungle.ads.j0_2
import com.vungle.ads.k0_2
import com.vungle.ads.p_2
import com.vungle.ads.q_2
import kidozhelpers.KidozErrors
import vunglehelpers.VungleErrors

internal class KidozBannerAd : ViewAdAgent, BannerAdCallback, p_2 {
    // 0 for a Kidoz banner, 1 for a Vungle banner
    private val kind: Int
    /**
     * Kind 0 keeps the KidozActivityWatcher here; kind 1 keeps the j0_2 banner.
     */
    private var adView: Any? = null
    /**
     * Kind 0 keeps the KidozBannerView here; kind 1 keeps the string passed to load.
     */
    private var adTarget: Any? = null

    constructor(id: String) : super(id) {
        kind = 0
    }

    constructor(id: String, t: String) : super(id) {
        kind = 1
        adTarget = t
        isPersistent = true
    }

    /**
     * Kind 0 calls super.detach2 and then destroys the view. Kind 1 skips super.detach2, clears the
     * listener and finishes the ad.
     */
    override fun detach2(target: Any) {
        when (kind) {
            0 -> {
                super.detach2(target)
                if (target is KidozBannerView) {
                    target.destroy()
                }
            }
            else -> {
                if (target is j0_2) {
                    target.setAdListener(null)
                    target.finishAd()
                }
            }
        }
    }

    override fun onReset() {
        when (kind) {
            0 -> {
                // A new watcher is made on each reset, but it is registered only after loading
                // succeeds.
                val activity = activity
                adView = KidozActivityWatcher(this, activity)
                val ad = KidozBannerView(activity)
                ad.layoutParams = createLayoutParams()
                ad.setLayoutWithoutShowing()
                ad.setKidozBannerListener(this)
                adTarget = ad
                ad.load()
            }
            else -> {
                val adType = when (adSizeIndex) {
                    2 -> i0_2.MREC
                    1 -> i0_2.BANNER_LEADERBOARD
                    else -> i0_2.BANNER
                }
                val banner = j0_2(context, placementId, adType)
                banner.setAdListener(this)
                banner.layoutParams = createLayoutParams()
                banner.load(adTarget as String)
                adView = banner
            }
        }
    }

    override fun startLoad() = notifyExpired()

    override fun onPrepared() {
        when (kind) {
            0 -> (adTarget as? KidozBannerView)?.show()
        }
    }

    override val view: View?
        get() = when (kind) {
            0 -> adTarget as KidozBannerView?
            else -> adView as j0_2?
        }

    override fun onAdLoaded() {
        when (kind) {
            0 -> {
                // After release, adTarget is null, so a late load callback is ignored.
                if (adTarget != null) {
                    super.onAdLoaded()
                    (adView as? KidozActivityWatcher)?.register()
                }
            }
            else -> super.onAdLoaded()
        }
    }

    override fun onAdLoaded(baseAd: q_2) {
        // The creative id is stored before the shared load path runs, so it is already set when
        // success is reported.
        requestTag = baseAd.creativeId
        onAdLoaded()
    }

    override fun onAdShown() {
        when (kind) {
            0 -> reportImpression()
            else -> {}
        }
    }

    override fun onAdFailedToShow(e: KidozError?) {
        KidozErrors.report(this, e)
    }

    override fun onAdStart(baseAd: q_2) {}

    override fun onAdImpression(baseAd: q_2) = reportImpression()

    override fun onAdClicked(baseAd: q_2) = reportClick()

    override fun onAdLeftApplication(baseAd: q_2) {}

    override fun onAdFailedToPlay(baseAd: q_2, adError: k0_2) {
        onAdFailedToLoad(baseAd, adError)
    }

    override fun onAdEnd(baseAd: q_2) {}

    override fun onAdFailedToLoad(e: KidozError?) {
        KidozErrors.report(this, e)
    }

    override fun onAdFailedToLoad(placementId: q_2, adError: k0_2) {
        VungleErrors.report(this, adError)
    }

    override fun release() {
        val kind = this.kind
        super.release()
        when (kind) {
            0 -> {
                // Kind 0 also unregisters the watcher, so it stops receiving activity callbacks
                // once the view is handed off.
                postPayload(adTarget as KidozBannerView?)
                adTarget = null
                (adView as? KidozActivityWatcher)?.unregister()
                adView = null
            }
            else -> {
                postPayload(adView as j0_2?)
                adView = null
            }
        }
    }
}
