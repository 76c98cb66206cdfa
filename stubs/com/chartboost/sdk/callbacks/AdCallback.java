// Plain stand-in for Chartboost's ad callbacks (com.chartboost.sdk.callbacks): cache, show and click results.
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.*;

public interface AdCallback {
    void onAdLoaded(CacheEvent event, CacheError error);

    void onAdRequestedToShow(ShowEvent event);

    void onAdShown(ShowEvent event, ShowError error);

    void onAdClicked(ClickEvent event, ClickError error);

    void onImpressionRecorded(ImpressionEvent event);
}
