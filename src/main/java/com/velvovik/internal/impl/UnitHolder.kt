package com.velvovik.internal.impl

import com.velvovik.mediation.bidding.BiddingAdapter
import java.lang.ref.WeakReference

/** Holds the one bidder bound to a bid session, weakly. */
open class UnitHolder {
    /**
     * Weak, so holding a session does not keep its bidder alive; attaching again replaces the
     * bidder.
     */
    var unitRef: WeakReference<BiddingAdapter>? = null

    fun attachUnit(unit: BiddingAdapter) {
        unitRef = WeakReference(unit)
    }
}
