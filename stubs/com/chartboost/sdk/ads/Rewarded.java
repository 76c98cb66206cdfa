// Plain stand-in for Chartboost's rewarded ad (com.chartboost.sdk.ads.Rewarded): show displays a placeholder over the app,
// a tap is the click, closing earns the reward and dismisses.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.RewardEvent;

import standin.compose.Overlays;

public class Rewarded implements Ad {
    private final RewardedCallback callback;
    private final AdCache cache;

    public Rewarded(String location, RewardedCallback callback, Mediation mediation) {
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
            cache.clear();
            Overlays.INSTANCE.showAd("Chartboost ad", () -> {
                callback.onAdClicked(new ClickEvent(id), null);
                return kotlin.Unit.INSTANCE;
            }, () -> {
                // Every close earns the reward in this stub, whereas Chartboost rewards only an ad
                // watched through.
                callback.onRewardEarned(new RewardEvent(id));
                callback.onAdDismiss(new DismissEvent(id));
                return kotlin.Unit.INSTANCE;
            });
        });
    }

    @Override
    public void clearCache() {
        cache.clear();
    }
}
