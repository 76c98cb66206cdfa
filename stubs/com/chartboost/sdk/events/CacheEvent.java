// Plain stand-in for Chartboost's CacheEvent (com.chartboost.sdk.events): the ad it is about.
package com.chartboost.sdk.events;

public class CacheEvent {
    private final String adID;

    public CacheEvent(String adID) {
        this.adID = adID;
    }

    public String getAdID() {
        return adID;
    }
}
