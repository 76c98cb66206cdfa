// Plain stand-in for Chartboost's banner callback (com.chartboost.sdk.callbacks).
package com.chartboost.sdk.callbacks;

public interface BannerCallback extends AdCallback {
}
