// Plain stand-in for Chartboost's ad (com.chartboost.sdk.ads.Ad).
package com.chartboost.sdk.ads;

public interface Ad {
    boolean isCached();

    void cache();

    void show();

    void clearCache();
}
