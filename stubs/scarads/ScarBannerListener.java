// Stand-in for Unity's SCAR banner listener: tells the Unity handler what the Google banner did.
package scarads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

/**
 * Passes on only load success and failure, while Unity's listener also passes on clicks, openings,
 * closings and impressions.
 */
public class ScarBannerListener extends AdListener {
    public final ScarBannerAdHandler handler;
    public final ScarBannerAd ad;

    public ScarBannerListener(ScarBannerAdHandler handler, ScarBannerAd ad) {
        this.handler = handler;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {
        handler.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        handler.onAdFailedToLoad(error.getCode(), error.getMessage());
    }
}
