// Stand-in for Unity's SCAR v1 interstitial listener.
package adsv1;

public class InterstitialAdListener extends scarads.ScarInterstitialListener {
    public InterstitialAdListener(com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler handler, FullScreenAd ad) {
        super(handler, ad);
    }
}
