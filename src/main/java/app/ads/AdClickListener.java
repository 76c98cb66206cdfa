/*
 * Click listener for an interstitial ad that calls a() on the ad in every mode. Mode 0 does only
 * that. Any other mode first reports event 8 for ad.d.h to the static listener SAInterstitialAd.i.
 */
package app.ads;

import android.view.View;

import tv.superawesome.sdk.publisher.SAInterstitialAd;

public final class AdClickListener implements View.OnClickListener {

    public final SAInterstitialAd ad;
    public final int mode;

    public AdClickListener(SAInterstitialAd ad, int mode) {
        this.mode = mode;
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        SAInterstitialAd ad = this.ad;
        switch (this.mode) {
            case 0: {
                session.AdUnit adRequest = SAInterstitialAd.g;
                ad.a();
                return;
            }
            default: {
                // The listener is notified before a() runs, so it sees the ad's state from before
                // that call.
                SAInterstitialAd.i.onDimensionsChanged(ad.d.h, 8);
                ad.a();
                return;
            }
        }
    }
}
