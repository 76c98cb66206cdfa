// Stand-in for Unity's SCAR rewarded ad handler: records what the Google ad reported.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler implements bridge.RewardedHolderA.Listener {
    public boolean loaded;
    public String error;

    public void onAdLoaded() {
        loaded = true;
    }

    public void onAdFailedToLoad(int code, String message) {
        error = code + " " + message;
    }
}
