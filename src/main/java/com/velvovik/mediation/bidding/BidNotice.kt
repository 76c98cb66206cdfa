/*
 * Carries a bid round's result to the bidders. The two open hooks do nothing in this class, and
 * BiddingAdapter.onWin is what sets status to 1.
 */
package com.velvovik.mediation.bidding

import com.velvovik.internal.services.ServiceResponse

/** The outcome of a bid round sent to the bidders: the winning network, its rank and the clearing price; status 0 until sent. */
open class BidNotice(val network: String, val rank: Int, val price: Double) {
    var status = 0

    open fun onBidResponse(response: ServiceResponse) {}

    open fun notifyWin() {}
}
