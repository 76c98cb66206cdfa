// Plain stand-in for Chartboost's full-screen callback (com.chartboost.sdk.callbacks): also the dismiss.
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.DismissEvent;

public interface DismissibleAdCallback extends AdCallback {
    void onAdDismiss(DismissEvent event);
}
