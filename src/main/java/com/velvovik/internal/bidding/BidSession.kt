package com.velvovik.internal.bidding

import android.content.Context
import com.velvovik.internal.impl.UnitHolder
import com.velvovik.internal.services.NetworkServices
import com.velvovik.internal.services.SessionService
import com.velvovik.mediation.bidding.BiddingAdapter
import ads.BannerSizeConfig
import org.json.JSONException
import java.util.UUID

/**
 * Binds a bidding unit to one auction session, sharing the session's random request id and keeping
 * the winning price. bindUnit sets the price, clears the unit's pending flag and attaches it;
 * getPrice later reads the unit back through unitRef to mark it pending when the price is
 * positive.
 */
class BidSession(@JvmField val context: Context, @JvmField val config: BannerSizeConfig) : UnitHolder() {
    @JvmField
    var price: Double = 0.0

    @JvmField
    val requestId: String = UUID.randomUUID().toString()

    @JvmField
    val formatter: SessionService = NetworkServices.formatter

    fun getPrice(): Double {
        // A positive price marks the bound unit as pending
        if (price > 0.0) (unitRef?.get() as BiddingAdapter?)?.pending = true
        return price
    }

    @Throws(JSONException::class)
    fun bindUnit(unit: BiddingAdapter, price: Double) {
        this.price = price
        // Clearing pending here means only a later getPrice call with a positive price sets it
        // again.
        unit.pending = false
        attachUnit(unit)
        unit.requestId = requestId
        // Attaching comes last, so if it throws a JSONException the price, pending flag and
        // request id are already set.
        unit.attach(this)
    }

}
