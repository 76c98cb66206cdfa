// Stand-in for Unity's SCAR ad handlers (banner, interstitial, rewarded): each records what the Google ad reported.
package com.unity3d.services.ads.gmascar.handlers

open class ScarAdHandlerBase {
    var loaded = false
    var error: String? = null

    fun onAdLoaded() {
        loaded = true
    }

    fun onAdFailedToLoad(code: Int, message: String) {
        error = "$code $message"
    }
}

class ScarBannerAdHandler : ScarAdHandlerBase()

class ScarInterstitialAdHandler : ScarAdHandlerBase()

class ScarRewardedAdHandler : ScarAdHandlerBase(), bridge.RewardedHolderA.Listener
