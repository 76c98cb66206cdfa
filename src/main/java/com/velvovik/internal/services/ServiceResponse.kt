/*
 * Plain holder for a notice's result, handed to BidNotice.onBidResponse.
 */
package com.velvovik.internal.services

/** A server's answer to a notice: status code, body, or the error that stopped it. */
class ServiceResponse(val code: Int, private val body: String?, val error: Throwable?) {
    fun body(): String? = body
}
