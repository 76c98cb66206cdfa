/*
 * Rewarded Chartboost ad: createAd builds a Rewarded ad that reports back to this object, and each
 * earned reward is passed on to reportReward.
 */
package com.velvovik.adapters.chartboost

import com.chartboost.sdk.Mediation
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.events.RewardEvent

internal class ChartboostRewarded(placementId: String, val mediation: Mediation)
    : ChartboostFullscreen(placementId), RewardedCallback {

    override fun createAd(): Ad = Rewarded(placementId, this, mediation)

    override fun onRewardEarned(event: RewardEvent) {
        reportReward()
    }
}
