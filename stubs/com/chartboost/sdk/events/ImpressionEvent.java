// Plain stand-in for Chartboost's ImpressionEvent (com.chartboost.sdk.events): the ad it is about.
package com.chartboost.sdk.events;

public class ImpressionEvent {
    private final String adID;

    public ImpressionEvent(String adID) {
        this.adID = adID;
    }

    public String getAdID() {
        return adID;
    }
}
