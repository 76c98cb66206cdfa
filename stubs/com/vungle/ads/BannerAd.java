// Plain stand-in for Vungle's banner (com.vungle.ads.BannerAd): a view that loads a placeholder ad, reports start and
// impression when on screen, a tap is the click.
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerAd extends FrameLayout {
    private final BannerAdSize size;
    private BannerAdListener listener;
    private boolean started;
    private final BaseAd ad;

    public BannerAd(Context context, String placementId, BannerAdSize size) {
        super(context);
        this.size = size;
        ad = new BaseAd(context, placementId) {
        };
        ad.setAdListener(new BaseAdListener() {
            public void onAdLoaded(BaseAd baseAd) {
                removeAllViews();
                TextView text = new TextView(getContext());
                text.setText("Vungle banner");
                addView(text);
                setOnClickListener(v -> { if (listener != null) listener.onAdClicked(baseAd); });
                if (listener != null) listener.onAdLoaded(baseAd);
                if (isAttachedToWindow()) start();
            }

            public void onAdStart(BaseAd baseAd) {}
            public void onAdImpression(BaseAd baseAd) {}
            public void onAdEnd(BaseAd baseAd) {}
            public void onAdClicked(BaseAd baseAd) {}
            public void onAdLeftApplication(BaseAd baseAd) {}

            public void onAdFailedToLoad(BaseAd baseAd, VungleError adError) {
                if (listener != null) listener.onAdFailedToLoad(baseAd, adError);
            }

            public void onAdFailedToPlay(BaseAd baseAd, VungleError adError) {}
        });
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load(String adMarkup) {
        ad.load(adMarkup);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ad.loaded) start();
    }

    private void start() {
        if (started || listener == null) return;
        started = true;
        listener.onAdStart(ad);
        listener.onAdImpression(ad);
    }

    public void finishAd() {
        if (started && listener != null) listener.onAdEnd(ad);
        ad.loaded = false;
        removeAllViews();
        setOnClickListener(null);
    }
}
