/*
 * Shared DT Exchange helpers that turn impression pricing and request error codes into AdAgent
 * reports, used by both the banner and the fullscreen agent.
 */
package com.velvovik.adapters.dtexchange

import com.velvovik.mediation.AdAgent
import com.fyber.inneractive.sdk.external.ImpressionData
import com.fyber.inneractive.sdk.external.InneractiveErrorCode

internal fun trackImpression(agent: AdAgent, data: ImpressionData) {
    // Only USD pricing is reported as revenue. For example, a EUR price gives a plain impression
    // with no value.
    if (data.getPricing().getCurrency() == "USD") {
        agent.reportRevenue(0, data.getPricing().getValue())
    } else {
        agent.reportImpression()
    }
}

internal fun reportError(agent: AdAgent, code: InneractiveErrorCode?) {
    when(code) {
        // A missing code is treated the same as NO_FILL and reported through reportFailure instead
        // of dispatchError.
        null,
        InneractiveErrorCode.NO_FILL -> agent.reportFailure(3)
        // Every dispatched error passes -1 as its second argument. Connection and response
        // problems share code 2, and setup and configuration problems share code 6.
        InneractiveErrorCode.CONNECTION_ERROR,
        InneractiveErrorCode.CONNECTION_TIMEOUT,
        InneractiveErrorCode.RESPONSE_ERROR,
        InneractiveErrorCode.RESPONSE_PARSER_ERROR -> agent.dispatchError(2, -1, code.toString())
        InneractiveErrorCode.SDK_NOT_CONFIGURED,
        InneractiveErrorCode.UNSUPPORTED_SPOT,
        InneractiveErrorCode.SDK_DISABLED,
        InneractiveErrorCode.INVALID_SDK_VERSION,
        InneractiveErrorCode.REQUEST_PENDING_OTHER_UNIT_CONTROLLER,
        InneractiveErrorCode.EMPTY_RESPONSE -> agent.dispatchError(6, -1, code.toString())
        InneractiveErrorCode.SDK_NOT_INITIALIZED,
        InneractiveErrorCode.SDK_NOT_PROPERLY_INITIALIZED -> agent.dispatchError(0, -1, "Not initialized")
        else -> agent.dispatchError(0, -1, code.toString())
    }
}
