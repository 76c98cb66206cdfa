// Plain stand-in for Google Mobile Ads' banner view: a load fills it with a placeholder text.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId = "";
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Ignores the request and fills a text placeholder after a main-looper turn; only a blank ad
     * unit id fails.
     */
    public void loadAd(AdRequest request) {
        PlaceholderAds.INSTANCE.load(adUnitId, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
            return kotlin.Unit.INSTANCE;
        }, info -> {
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("AdMob banner");
            addView(text);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
