/*
 * Routes rewarded ad load results to one of four owner types, chosen by kind: 0 for
 * AdMobRewardedAdapter, 1 for RewardedHolderA, 2 for RewardedHolderB, and any other value for
 * RewardedHolderC. owner is cast without a check, so a kind that does not match the owner's type
 * throws ClassCastException. Only the non-zero kinds call the base RewardedAdLoadCallback methods.
 */
package com.velvovik.adapters.admob

import bridge.RewardedHolderA
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import connector.RewardedHolderC
import plugin.RewardedHolderB

internal class AdMobRewardedLoadCallback(val owner: Any, val kind: Int) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        when(kind) {
            // Kind 0 maps the error through reportLoadError in AdMobUtils. The holder kinds pass
            // the raw error code and the error's string form to their listener.
            0 -> (owner as AdMobRewardedAdapter).reportLoadError(error)
            1 -> {
                super.onAdFailedToLoad(error)
                (owner as RewardedHolderA).listener
                    .onAdFailedToLoad(error.code, error.toString())
            }
            2 -> {
                super.onAdFailedToLoad(error)
                (owner as RewardedHolderB).listener
                    .onAdFailedToLoad(error.code, error.toString())
            }
            else -> {
                super.onAdFailedToLoad(error)
                (owner as RewardedHolderC).listener
                    .onAdFailedToLoad(error.code, error.toString())
            }
        }
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        when(kind) {
            0 -> {
                val agent = owner as AdMobRewardedAdapter
                // The ad and its response id are stored before onAdLoaded, so the adapter's
                // isReady already sees the ad when it is notified.
                agent.rewardedAd = rewardedAd
                agent.requestTag = rewardedAd.responseInfo.responseId
                agent.onAdLoaded()
            }
            1 -> {
                super.onAdLoaded(rewardedAd)
                // Each holder kind notifies its listener first, then attaches the holder's content
                // callback, stores the ad in the nested holder and finally notifies the optional
                // callback. The B and C branches repeat this order.
                val holder = owner as RewardedHolderA
                holder.listener.onAdLoaded()
                rewardedAd.fullScreenContentCallback = holder.contentCallback
                holder.holder.rewardedAd = rewardedAd
                holder.callback?.onAdLoaded()
            }
            2 -> {
                super.onAdLoaded(rewardedAd)
                val holder = owner as RewardedHolderB
                holder.listener.onAdLoaded()
                rewardedAd.fullScreenContentCallback = holder.contentCallback
                holder.holder.rewardedAd = rewardedAd
                holder.callback?.onAdLoaded()
            }
            else -> {
                super.onAdLoaded(rewardedAd)
                val holder = owner as RewardedHolderC
                holder.listener.onAdLoaded()
                rewardedAd.fullScreenContentCallback = holder.contentCallback
                holder.holder.rewardedAd = rewardedAd
                holder.callback?.onAdLoaded()
            }
        }
    }
}
