/*
 * Loads a Vungle rewarded ad through the shared full-screen base and turns Vungle's reward
 * callback into a mediation reward. startLoad stores the created ad in adInstance for the base
 * class to use.
 */
package com.velvovik.adapters.vungle

import com.velvovik.adapters.kidoz.KidozInterstitialAd
import com.velvovik.internal.services.NetworkServices
import com.vungle.ads.BaseAd
import com.vungle.ads.RewardedAd
import com.vungle.ads.RewardedAdListener

internal class VungleRewardedAdapter(placementId: String, extra: String) :
    KidozInterstitialAd(placementId, extra), RewardedAdListener {

    override fun startLoad() {
        val ad = RewardedAd(context.applicationContext, placementId)
        ad.adListener = this
        // The user id is set only when it is not empty.
        if (NetworkServices.userId.isNotEmpty()) ad.setUserId(NetworkServices.userId)
        // Loads with the base class's loadedAd, read as a nullable String.
        ad.load(loadedAd as String?)
        adInstance = ad
    }

    override fun onAdRewarded(baseAd: BaseAd) {
        reportReward()
    }
}
