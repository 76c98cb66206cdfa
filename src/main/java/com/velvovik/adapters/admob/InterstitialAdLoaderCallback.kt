/*
 * Receives an interstitial's load result from Ad Manager and hands it to the adapter.
 */
package com.velvovik.adapters.admob

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

/** The interstitial's load result: the ad is kept on the agent, or the error mapped to an agent code. */
internal class InterstitialAdLoaderCallback(val agent: InterstitialAdapter) : AdManagerInterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
        // The ad and its response id are stored before onAdLoaded, so the agent can read them when
        // told.
        agent.interstitialAd = ad
        agent.requestTag = ad.responseInfo.responseId
        agent.onAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        agent.reportLoadError(error)
    }
}
