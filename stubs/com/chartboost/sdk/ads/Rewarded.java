// Plain stand-in for Chartboost's rewarded ad (com.chartboost.sdk.ads.Rewarded): show displays a placeholder over the app,
// a tap is the click, closing earns the reward and dismisses.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.events.*;

import standin.compose.Overlays;

public class Rewarded implements Ad {
    private final String location;
    private final RewardedCallback callback;
    private final AdCache cache = new AdCache();

    public Rewarded(String location, RewardedCallback callback, Mediation mediation) {
        this.location = location;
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
        cache.adId = null;
        Overlays.INSTANCE.showAd("Chartboost ad", () -> {
            callback.onAdClicked(new ClickEvent(id), null);
            return kotlin.Unit.INSTANCE;
        }, () -> {
            callback.onRewardEarned(new RewardEvent(id));
            callback.onAdDismiss(new DismissEvent(id));
            return kotlin.Unit.INSTANCE;
        });
        AdCache.shown(callback, id);
    }

    @Override
    public void clearCache() {
        cache.adId = null;
    }
}
