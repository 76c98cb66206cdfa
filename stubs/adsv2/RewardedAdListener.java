// Stand-in for Unity's SCAR v2 rewarded listener.
package adsv2;

public class RewardedAdListener extends scarads.ScarRewardedListener {
    public RewardedAdListener(com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler handler, FullScreenAd ad) {
        super(handler, ad, 2);
    }
}
