// Plain stand-in for Chartboost's ClickEvent (com.chartboost.sdk.events): the ad it is about.
package com.chartboost.sdk.events;

public class ClickEvent {
    private final String adID;

    public ClickEvent(String adID) {
        this.adID = adID;
    }

    public String getAdID() {
        return adID;
    }
}
