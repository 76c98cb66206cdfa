// Stand-in for Unity's SCAR v1 banner listener.
package adsv1;

public class BannerAdListener extends scarads.ScarBannerListener {
    public BannerAdListener(com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler handler, BannerAd ad) {
        super(handler, ad);
    }
}
