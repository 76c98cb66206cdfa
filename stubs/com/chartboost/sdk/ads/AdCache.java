// Plain stand-in for Chartboost's ad cache (no library class), the part of Banner and Rewarded that they share: a cache
// fills the location with a placeholder ad after a main-looper turn; a blank location has no ad (NO_AD_FOUND).
package com.chartboost.sdk.ads;

import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

import java.util.UUID;
import java.util.function.Consumer;

final class AdCache {
    private final String location;
    private final AdCallback callback;
    private String adId;

    AdCache(String location, AdCallback callback) {
        this.location = location;
        this.callback = callback;
    }

    boolean isCached() {
        return adId != null;
    }

    void cache() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (location == null || location.trim().isEmpty()) {
                callback.onAdLoaded(new CacheEvent(null), new CacheError(CacheError.Code.NO_AD_FOUND, null));
                return;
            }
            adId = UUID.randomUUID().toString();
            callback.onAdLoaded(new CacheEvent(adId), null);
        });
    }

    void clear() {
        adId = null;
    }

    /** Shows the cached ad: [display] puts it up by its id, then it is reported shown with its impression. */
    void show(Consumer<String> display) {
        String id = adId;
        callback.onAdRequestedToShow(new ShowEvent(id));
        if (id == null) {
            callback.onAdShown(new ShowEvent(null), new ShowError(ShowError.Code.NO_CACHED_AD, null));
            return;
        }
        display.accept(id);
        callback.onAdShown(new ShowEvent(id), null);
        callback.onImpressionRecorded(new ImpressionEvent(id));
    }
}
