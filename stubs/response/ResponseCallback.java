// Stand-in for SuperAwesome's load listener: kind 3 keeps the ad for the video placement (SAVideoAd), others for the interstitial; then tells the listener (1 adLoaded).
package response;

import app.ads.DimensionListener;

import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.sdk.publisher.SAInterstitialAd;
import tv.superawesome.sdk.publisher.a_2;

public class ResponseCallback {
    public final int placementId;
    public final int kind;

    public ResponseCallback(int placementId, int kind) {
        this.placementId = placementId;
        this.kind = kind;
    }

    public void onLoaded(SAAd ad) {
        DimensionListener listener;
        if (kind == 3) {
            a_2.c.put(placementId, ad);
            listener = a_2.d;
        } else {
            SAInterstitialAd.h.put(placementId, ad);
            listener = SAInterstitialAd.i;
        }
        if (listener != null) {
            listener.onDimensionsChanged(placementId, 1);
        }
    }
}
