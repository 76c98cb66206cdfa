// Stand-in for Unity's SCAR interstitial listener: keeps the loaded Google ad and tells the Unity handler.
package scarads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class ScarInterstitialListener {
    public final ScarInterstitialAdHandler handler;
    public final ScarFullScreenAd ad;
    public final AdManagerInterstitialAdLoadCallback loadCallback = new AdManagerInterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(AdManagerInterstitialAd loaded) {
            // Sets no full-screen content callback on the loaded ad, which Unity's listener does
            // so that show and dismiss events reach the handler.
            ad.interstitialAd = loaded;
            handler.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            handler.onAdFailedToLoad(error.getCode(), error.getMessage());
        }
    };

    public ScarInterstitialListener(ScarInterstitialAdHandler handler, ScarFullScreenAd ad) {
        this.handler = handler;
        this.ad = ad;
    }
}
