// Plain stand-in for Chartboost's ClickError (com.chartboost.sdk.events): a code and its cause.
package com.chartboost.sdk.events;

public class ClickError {
    public enum Code { INTERNAL, INTERNET_UNAVAILABLE, NO_AD_FOUND, SESSION_NOT_STARTED, NETWORK_FAILURE, SERVER_ERROR, NO_CACHED_AD }

    private final Code code;
    private final Exception exception;

    public ClickError(Code code, Exception exception) {
        this.code = code;
        this.exception = exception;
    }

    public Code getCode() {
        return code;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "ClickError: " + code.name();
    }
}
