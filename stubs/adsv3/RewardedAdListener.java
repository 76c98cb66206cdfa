// Stand-in for Unity's SCAR v3 rewarded listener.
package adsv3;

public class RewardedAdListener extends scarads.ScarRewardedListener {
    public RewardedAdListener(com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler handler, FullScreenAd ad) {
        super(handler, ad, 3);
    }
}
