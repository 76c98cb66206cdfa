// Plain stand-in for Chartboost's banner view (com.chartboost.sdk.ads.Banner): cache fills it, show displays a placeholder
// and records the impression, a tap is the click.
package com.chartboost.sdk.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.events.*;

public class Banner extends FrameLayout implements Ad {
    public enum BannerSize { STANDARD, MEDIUM, LEADERBOARD }

    private final String location;
    private final BannerSize size;
    private final BannerCallback callback;
    private final AdCache cache = new AdCache();

    public Banner(Context context, String location, BannerSize size, BannerCallback callback, Mediation mediation) {
        super(context);
        this.location = location;
        this.size = size;
        this.callback = callback;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public boolean isCached() {
        return cache.adId != null;
    }

    @Override
    public void cache() {
        cache.cache(location, callback);
    }

    @Override
    public void show() {
        String id = cache.startShow(callback);
        if (id == null) {
            return;
        }
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText("Chartboost banner");
        addView(text);
        setOnClickListener(v -> callback.onAdClicked(new ClickEvent(id), null));
        AdCache.shown(callback, id);
    }

    @Override
    public void clearCache() {
        cache.adId = null;
    }

    public void detach() {
        removeAllViews();
        setOnClickListener(null);
    }
}
