/*
 * Wraps a bid session, and the floor price is read from it at each call.
 */
package com.velvovik.internal.bidding

/** What a bidder is asked for: the session's floor price. */
class BidRequest(val session: BidSession) {
    fun getFloorPrice(): Double = session.getPrice()
}
