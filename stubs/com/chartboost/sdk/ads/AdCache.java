// Plain stand-in for Chartboost's ad cache (no library class): a cache fills a location with a placeholder ad after a
// main-looper turn; a blank location has no ad (NO_AD_FOUND).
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

final class AdCache {
    String adId;

    void cache(String location, AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (location == null || location.trim().isEmpty()) {
                callback.onAdLoaded(new CacheEvent(null), new CacheError(CacheError.Code.NO_AD_FOUND, null));
                return;
            }
            adId = UUID.randomUUID().toString();
            callback.onAdLoaded(new CacheEvent(adId), null);
        });
    }

    /** Starts a show: the cached ad's id, or null after a NO_CACHED_AD show error when none is cached. */
    String startShow(AdCallback callback) {
        String id = adId;
        callback.onAdRequestedToShow(new ShowEvent(id));
        if (id == null) {
            callback.onAdShown(new ShowEvent(null), new ShowError(ShowError.Code.NO_CACHED_AD, null));
        }
        return id;
    }

    /** Reports the ad [id] shown and its impression. */
    static void shown(AdCallback callback, String id) {
        callback.onAdShown(new ShowEvent(id), null);
        callback.onImpressionRecorded(new ImpressionEvent(id));
    }
}
