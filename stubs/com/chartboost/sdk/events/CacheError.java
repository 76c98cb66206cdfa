// Plain stand-in for Chartboost's CacheError (com.chartboost.sdk.events).
package com.chartboost.sdk.events;

public class CacheError extends ChartboostError<CacheError.Code> {
    /**
     * Chartboost's enum has more codes than these.
     */
    public enum Code { INTERNET_UNAVAILABLE, NO_AD_FOUND, SESSION_NOT_STARTED, NETWORK_FAILURE }

    public CacheError(Code code, Exception exception) {
        super(code, exception);
    }
}
