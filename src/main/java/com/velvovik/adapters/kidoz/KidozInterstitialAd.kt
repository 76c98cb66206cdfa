/*
 * Interstitial agent that switches between two ad sources by constructor. adType 0 loads a Kidoz
 * InterstitialAd for the current activity under a KidozActivityWatcher. adType 1 builds a D_2 from
 * the application context and loads it with the stored string. Loading, showing, readiness and
 * release each branch on adType, and callbacks from both sources feed the agent's shared shown,
 * closed, impression, click and failure reports.
 */
package com.velvovik.adapters.kidoz

import android.app.Activity
import com.velvovik.mediation.AdAgent
import com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAd
import com.kidoz.sdk.api.ads.fullscreen.interstitial.InterstitialAdCallback
import com.kidoz.sdk.api.general.KidozError
import com.vungle.ads.A_2
import com.vungle.ads.D_2
import com.vungle.ads.k0_2
import com.vungle.ads.q_2
import com.vungle.ads.t_2
import kidozhelpers.KidozErrors
import vunglehelpers.VungleErrors

internal open class KidozInterstitialAd : AdAgent, InterstitialAdCallback, A_2 {

    // 0 for a Kidoz interstitial, 1 for a Vungle interstitial
    private val adType: Int
    /**
     * For adType 0 this holds the watcher; for adType 1 it holds the D_2 that is later played.
     */
    protected var adInstance: Any? = null
    /**
     * For adType 0 this holds the InterstitialAd once loaded; for adType 1 it holds the string
     * passed to load.
     */
    protected var loadedAd: Any? = null

    constructor(id: String) : super(id) {
        adType = 0
    }

    constructor(id: String, ad: String) : super(id) {
        adType = 1
        loadedAd = ad
        isPersistent = true
    }

    override fun startLoad() {
        when (adType) {
            0 -> {
                val activity = activity
                adInstance = KidozActivityWatcher(this, activity)
                InterstitialAd.load(activity, this)
            }
            else -> {
                val ad = D_2(context.applicationContext, placementId)
                ad.setAdListener(this)
                ad.load(loadedAd as String)
                adInstance = ad
            }
        }
    }

    override fun show(activity: Activity) {
        when (adType) {
            0 -> {
                val ad = loadedAd as? InterstitialAd
                if (ad != null && ad.isLoaded) {
                    ad.show()
                } else {
                    showNotReady()
                }
            }
            else -> {
                // The stored object is played only if it is a t_2; otherwise, as when nothing is
                // stored, showNotReady runs.
                val ad = adInstance as? t_2
                if (ad == null) {
                    showNotReady()
                } else {
                    ad.play(activity)
                }
            }
        }
    }

    override val isReady: Boolean
        get() = when (adType) {
            // Readiness needs both the base check and the stored ad of the matching kind, so it
            // turns false once release clears that field.
            0 -> super.isReady && loadedAd != null
            else -> super.isReady && adInstance != null
        }

    override fun release() {
        when (adType) {
            0 -> {
                super.release()
                loadedAd = null
                (adInstance as? KidozActivityWatcher)?.unregister()
                adInstance = null
            }
            else -> {
                super.release()
                adInstance = null
            }
        }
    }

    override fun onAdLoaded(ad: InterstitialAd?) {
        // The ad is stored before onAdLoaded, so isReady and show can already see it. The watcher
        // is registered only after a successful load.
        loadedAd = ad
        onAdLoaded()
        (adInstance as? KidozActivityWatcher)?.register()
    }

    override fun onAdShown(ad: InterstitialAd?) = onAdShown()

    override fun onAdClosed(ad: InterstitialAd?) = onAdClosed()

    override fun onAdEnd(baseAd: q_2) = onAdClosed()

    override fun onAdStart(baseAd: q_2) = onAdShown()

    override fun onAdImpression(baseAd: q_2) = reportImpression()

    override fun onAdClicked(baseAd: q_2) = reportClick()

    override fun onAdLeftApplication(baseAd: q_2) {}

    override fun onAdFailedToLoad(e: KidozError?) {
        KidozErrors.report(this, e)
    }

    override fun onAdFailedToLoad(placementId: q_2, adError: k0_2) {
        VungleErrors.report(this, adError)
    }

    override fun onAdLoaded(baseAd: q_2) {
        requestTag = baseAd.creativeId
        onAdLoaded()
    }

    override fun onAdFailedToPlay(baseAd: q_2, adError: k0_2) {
        // The three listed codes are reported as a new Error built from the message alone; every
        // other code passes the k0_2 object itself.
        when (adError.code) {
            307,
            10015,
            10038 -> reportShowFailure(Error(adError.errorMessage))
            else -> reportShowFailure(adError)
        }
    }

    override fun onAdFailedToShow(e: KidozError?) {
        reportShowFailure(Exception(e?.message))
    }
}
