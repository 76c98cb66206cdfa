/*
 * Carries one bidding outcome (network, rank, price and the winning unit) and sends win and loss
 * notices for it. The winning unit reaches handler.onWinNotice through notifyWin, which is called
 * after a bid response and also when delivering a notice throws. sendLossNotices walks the other
 * units, sends notices to those that need one and logs the clearing price and their loss reasons.
 */
package com.velvovik.internal.bidding

import android.util.Log
import com.velvovik.internal.mediation.MediationInfo
import com.velvovik.internal.services.NetworkServices
import com.velvovik.internal.services.ServiceResponse
import com.velvovik.mediation.bidding.BidNotice
import com.velvovik.mediation.bidding.BiddingAdapter
import org.json.JSONObject

class BidResponse(@JvmField val handler: BiddingHandler,
                  @JvmField val bidUnit: BiddingAdapter?,
                  rank: Int,
                  price: Double,
                  network: String
) : BidNotice(network, rank, price) {

    override fun onBidResponse(response: ServiceResponse) {
        // The error payload is only built here and is not sent anywhere
        if (response.body() == null) {
            JSONObject()
                .put("error", response.error.toString())
                .put("code", response.code)
        }
        // The win is notified whether or not the response had a body.
        notifyWin()
    }

    override fun notifyWin() {
        // Only a status of 0 with a known winning unit leads to onWinNotice; otherwise nothing
        // happens.
        if (status == 0 && bidUnit != null) {
            if (NetworkServices.log) Log.println(Log.VERBOSE, "CAS.AI",
                "${handler.logTag()} [${(bidUnit.info as MediationInfo).identifier()}] Response Win notice"
            )
            handler.onWinNotice(bidUnit)
        }
    }

    fun sendNotice(unit: BiddingAdapter) {
        try {
            unit.deliverNotice(this)
        } catch (e: Throwable) {
            Log.println(Log.WARN, "CAS.AI",
                "${handler.logTag()} [${(unit.info as MediationInfo).identifier()}] Send notice failed: $e"
            )
            notifyWin()
        }
    }

    fun sendLossNotices(units: Array<BiddingAdapter>) {
        val sb = StringBuilder().append("Send Loss notice, clearing price ")
        sb.append(NetworkServices.formatForPrice.format(price))
        sb.append(":")

        for (unit in units) {
            // The winning unit and units that need no loss notice are skipped; each other unit
            // adds its loss reason to the log line, for example "Send Loss notice, clearing price
            // 1.5: reason".
            if (unit != bidUnit && unit.isLossNoticeNeeded()) {
                sb.append(' ').append(unit.lossReason())
                sendNotice(unit)
            }
        }
        if (NetworkServices.log) Log.println(Log.VERBOSE, "CAS.AI",
            "${handler.logTag()}: $sb"
        )
    }
}
