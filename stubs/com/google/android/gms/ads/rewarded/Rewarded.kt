// Plain stand-in for Google Mobile Ads' rewarded ad: loads a placeholder, shows it once, the reward is earned on close.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.PlaceholderAds
import com.google.android.gms.ads.ResponseInfo

class RewardItem(val amount: Int, val type: String)

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class RewardedAd(val adUnitId: String, val responseInfo: ResponseInfo) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var onPaidEventListener: OnPaidEventListener? = null
    private var shown = false

    fun show(activity: Activity, rewardListener: OnUserEarnedRewardListener) {
        if (shown) {
            fullScreenContentCallback?.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown"))
            return
        }
        shown = true
        // Grants a reward of 1 "reward" on every close, whether or not the ad was watched, not the
        // reward set for the ad unit.
        PlaceholderAds.show("AdMob rewarded ad", { fullScreenContentCallback }, { onPaidEventListener }) {
            rewardListener.onUserEarnedReward(RewardItem(1, "reward"))
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            PlaceholderAds.load(adUnitId, { callback.onAdFailedToLoad(it) }) { callback.onAdLoaded(RewardedAd(adUnitId, it)) }
        }
    }
}
