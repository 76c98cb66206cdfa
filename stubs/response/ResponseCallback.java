// Stand-in for SuperAwesome's load listener: kind 3 keeps the ad for the video placement (SAVideoAd), others for the interstitial; then tells the listener (1 adLoaded). A failed load frees the placement (3 adFailedToLoad).
package response;

import app.ads.DimensionListener;

import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.sdk.publisher.SAInterstitialAd;
import tv.superawesome.sdk.publisher.SAVideoAd;

public class ResponseCallback {
    public final int placementId;
    public final int kind;

    public ResponseCallback(int placementId, int kind) {
        this.placementId = placementId;
        this.kind = kind;
    }

    public void onLoaded(SAAd ad) {
        (kind == 3 ? SAVideoAd.c : SAInterstitialAd.h).put(placementId, ad);
        tell(1);
    }

    public void onFailed() {
        (kind == 3 ? SAVideoAd.c : SAInterstitialAd.h).remove(placementId);
        tell(3);
    }

    private void tell(int event) {
        DimensionListener listener = kind == 3 ? SAVideoAd.d : SAInterstitialAd.i;
        if (listener != null) {
            listener.onDimensionsChanged(placementId, event);
        }
    }
}
