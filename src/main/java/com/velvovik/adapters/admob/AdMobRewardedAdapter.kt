/*
 * Loads and shows an AdMob rewarded ad for one placement. onReset requests the ad with
 * AdMobRewardedLoadCallback in kind 0, and that callback stores the loaded ad back into
 * rewardedAd. show then attaches a new RewardedContentCallback and uses the adapter itself as the
 * reward listener. The adapter counts as ready only while it holds an ad.
 */
package com.velvovik.adapters.admob

import android.app.Activity
import com.velvovik.internal.services.NetworkServices
import com.velvovik.mediation.AdAgent
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd

internal class AdMobRewardedAdapter(placementId: String) : AdAgent(placementId),
    OnUserEarnedRewardListener {

    var rewardedAd: RewardedAd? = null
    var contentCallback: RewardedContentCallback? = null

    override fun onReset() {
        val request = createRequestBuilder().build()
        RewardedAd.load(
            NetworkServices.appContext.application,
            placementId,
            request,
            AdMobRewardedLoadCallback(this,0)
        )
    }

    override fun startLoad() {
        notifyExpired()
    }

    override fun show(activity: Activity) {
        val rewardedAd = rewardedAd
        // Without a loaded ad, the show is reported as not ready and nothing is displayed.
        if (rewardedAd == null) {
            showNotReady()
            return
        }
        // A new callback is made for each show and serves as both the full-screen listener and the
        // paid-event listener.
        val content = RewardedContentCallback(this)
        contentCallback = content
        rewardedAd.fullScreenContentCallback = content
        rewardedAd.onPaidEventListener = content
        rewardedAd.show(activity, this)
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        reportReward()
    }

    override val isReady: Boolean get() {
        return super.isReady && rewardedAd != null
    }

    override fun release() {
        // The ad's callback is detached before the ad is dropped, and the base release runs last.
        contentCallback = null
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
        super.release()
    }
}
