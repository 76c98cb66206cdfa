// Stand-in for Unity's SCAR v1 rewarded listener.
package adsv1;

public class RewardedAdListener extends scarads.ScarRewardedListener {
    public RewardedAdListener(com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler handler, FullScreenAd ad) {
        super(handler, ad, 1);
    }
}
