/*
 * Serializable DimensionListener that ignores both its placement id and its event code. The mode
 * chosen at construction picks one of three branches: 0, 1, or any other value. None of them
 * returns a result or has an effect visible in this code.
 */
package app.ads;

import java.io.Serializable;

import tv.superawesome.sdk.publisher.SAInterstitialAd;
import tv.superawesome.sdk.publisher.SAVideoAd;

public final class PlaceholderListener implements DimensionListener, Serializable {

    public final int mode;

    public PlaceholderListener(int mode) {
        this.mode = mode;
    }

    // Each branch only reads a static field; the value is not used
    @Override
    public final void onDimensionsChanged(int placementId, int event) {
        switch (this.mode) {
            case 0: {
                int i = AdSession.sharedState;
                return;
            }
            case 1: {
                session.AdUnit adRequest = SAInterstitialAd.g;
                return;
            }
            default: {
                holders.AdHolder holder = SAVideoAd.a;
                return;
            }
        }
    }
}
