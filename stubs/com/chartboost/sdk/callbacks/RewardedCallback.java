// Plain stand-in for Chartboost's rewarded callback (com.chartboost.sdk.callbacks): also the reward.
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.RewardEvent;

public interface RewardedCallback extends DismissibleAdCallback {
    void onRewardEarned(RewardEvent event);
}
