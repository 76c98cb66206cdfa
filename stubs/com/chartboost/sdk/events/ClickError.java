// Plain stand-in for Chartboost's ClickError (com.chartboost.sdk.events).
package com.chartboost.sdk.events;

public class ClickError extends ChartboostError<ClickError.Code> {
    public enum Code { INTERNAL }

    public ClickError(Code code, Exception exception) {
        super(code, exception);
    }
}
