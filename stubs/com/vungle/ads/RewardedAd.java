// Plain stand-in for Vungle's rewarded ad (com.vungle.ads.RewardedAd): watching to the end earns the reward.
package com.vungle.ads;

import android.content.Context;

public class RewardedAd extends BaseFullscreenAd {
    private String userId;

    public RewardedAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    void onEnd(BaseAdListener listener) {
        if (listener instanceof RewardedAdListener) ((RewardedAdListener) listener).onAdRewarded(this);
        super.onEnd(listener);
    }
}
