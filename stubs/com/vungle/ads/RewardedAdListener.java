// Plain stand-in for Vungle's rewarded listener (com.vungle.ads.RewardedAdListener): also the reward.
package com.vungle.ads;

public interface RewardedAdListener extends BaseAdListener {
    void onAdRewarded(BaseAd baseAd);
}
