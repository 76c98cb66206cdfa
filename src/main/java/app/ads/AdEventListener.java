/*
 * Callback that shows the interstitial's view c when it fires. Mode 0 also gives c an
 * AdClickListener in mode 1, so a click on c reports event 8 before a(). Mode 0 then reports ad.d
 * through the static m. Other modes only make c visible.
 */
package app.ads;

import android.view.View;
import tv.superawesome.sdk.publisher.SAInterstitialAd;

public final class AdEventListener implements views.ViewCallback {

    public final int mode;
    public final SAInterstitialAd ad;

    public AdEventListener(SAInterstitialAd ad, int mode) {
        this.mode = mode;
        this.ad = ad;
    }

    @Override
    public final void onTriggered() {
        int mode = this.mode;
        SAInterstitialAd ad = this.ad;
        switch (mode) {
            case 0: {
                // The handler is attached before c is made visible, so c never shows without it.
                ad.c.setOnClickListener(new AdClickListener(ad, 1));
                ad.c.setVisibility(View.VISIBLE);
                SAInterstitialAd.m.reportAd(ad.d);
                return;
            }
            default: {
                ad.c.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
