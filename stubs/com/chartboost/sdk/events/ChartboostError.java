// Plain stand-in for what Chartboost's CacheError, ShowError and ClickError share (com.chartboost.sdk.events): a code and its cause.
package com.chartboost.sdk.events;

public abstract class ChartboostError<C extends Enum<C>> {
    private final C code;
    private final Exception exception;

    ChartboostError(C code, Exception exception) {
        this.code = code;
        this.exception = exception;
    }

    public C getCode() {
        return code;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + code.name();
    }
}
