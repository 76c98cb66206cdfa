// Plain stand-in for Chartboost's banner view (com.chartboost.sdk.ads.Banner): cache fills it, show displays a placeholder
// and records the impression, a tap is the click.
package com.chartboost.sdk.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.events.ClickEvent;

public class Banner extends FrameLayout implements Ad {
    public enum BannerSize { STANDARD, MEDIUM, LEADERBOARD }

    private final BannerCallback callback;
    private final AdCache cache;

    /**
     * size and mediation are ignored in this stub, so every banner is the same placeholder,
     * whereas Chartboost sizes the banner by BannerSize.
     */
    public Banner(Context context, String location, BannerSize size, BannerCallback callback, Mediation mediation) {
        super(context);
        this.callback = callback;
        cache = new AdCache(location, callback);
    }

    @Override
    public boolean isCached() {
        return cache.isCached();
    }

    @Override
    public void cache() {
        cache.cache();
    }

    @Override
    public void show() {
        cache.show(id -> {
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Chartboost banner");
            addView(text);
            setOnClickListener(v -> callback.onAdClicked(new ClickEvent(id), null));
        });
    }

    @Override
    public void clearCache() {
        cache.clear();
    }

    public void detach() {
        removeAllViews();
        setOnClickListener(null);
    }
}
