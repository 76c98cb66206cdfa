// Stand-in for Unity's SCAR v3 interstitial listener.
package adsv3;

public class InterstitialAdListener extends scarads.ScarInterstitialListener {
    public InterstitialAdListener(com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler handler, FullScreenAd ad) {
        super(handler, ad);
    }
}
