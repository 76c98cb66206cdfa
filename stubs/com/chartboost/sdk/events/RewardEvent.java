// Plain stand-in for Chartboost's RewardEvent (com.chartboost.sdk.events): the ad it is about.
package com.chartboost.sdk.events;

public class RewardEvent {
    private final String adID;

    public RewardEvent(String adID) {
        this.adID = adID;
    }

    public String getAdID() {
        return adID;
    }
}
