// Plain stand-in for Vungle's interstitial (com.vungle.ads.InterstitialAd).
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends BaseFullscreenAd {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }
}
