// Plain stand-in for Chartboost's DismissEvent (com.chartboost.sdk.events): the ad it is about.
package com.chartboost.sdk.events;

public class DismissEvent {
    private final String adID;

    public DismissEvent(String adID) {
        this.adID = adID;
    }

    public String getAdID() {
        return adID;
    }
}
