/*
 * Turns a Chartboost cache result into an agent call.
 */
package com.velvovik.adapters.chartboost

import com.chartboost.sdk.events.CacheError
import com.velvovik.mediation.AdAgent

/** A cache result: loaded, or the error mapped to the agent's codes (no ad is no fill, no connection a network error). */
internal fun AdAgent.reportLoad(error: CacheError?) {
    when (error?.getCode()) {
        // No error means the cache succeeded.
        null -> onAdLoaded()
        CacheError.Code.NO_AD_FOUND -> reportFailure(3)
        CacheError.Code.INTERNET_UNAVAILABLE, CacheError.Code.NETWORK_FAILURE -> reportFailure(2)
        // Other failures pass through dispatchError with code 0; an unmatched code carries -1 and
        // the error's text.
        CacheError.Code.SESSION_NOT_STARTED -> dispatchError(0, 10000, "Not initialized")
        else -> dispatchError(0, -1, error.toString())
    }
}
