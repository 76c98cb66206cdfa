// Plain stand-in for Chartboost's ShowEvent (com.chartboost.sdk.events): the ad it is about.
package com.chartboost.sdk.events;

public class ShowEvent {
    private final String adID;

    public ShowEvent(String adID) {
        this.adID = adID;
    }

    public String getAdID() {
        return adID;
    }
}
