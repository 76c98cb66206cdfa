// Plain stand-in for Chartboost's ShowError (com.chartboost.sdk.events).
package com.chartboost.sdk.events;

public class ShowError extends ChartboostError<ShowError.Code> {
    public enum Code { INTERNET_UNAVAILABLE, NO_CACHED_AD }

    public ShowError(Code code, Exception exception) {
        super(code, exception);
    }
}
