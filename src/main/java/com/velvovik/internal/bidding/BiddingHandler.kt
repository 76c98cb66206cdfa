/*
 * Runs one sealed bid round per request and calls back once with the winner or null. request
 * counts the answers down, onBid settles the price when the last one arrives, and onWinNotice
 * records the winner and ends the round.
 */
package com.velvovik.internal.bidding

import ads.BannerSizeConfig
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.mediation.bidding.BiddingAdapter
import formats.AdType

/**
 * A bid round for one ad type: every bidder is asked at the floor price; when all have answered, the highest
 * bid wins at the second price (or the floor), the others get loss notices and the winner the win notice.
 */
class BiddingHandler(val manager: MediationManager, val type: AdType, val units: List<BiddingAdapter>) {
    var floor = 0.0
    var winner: BiddingAdapter? = null
        private set
    var lastNotice: BidResponse? = null
        private set
    private var waiting = 0
    private var onDone: ((BiddingAdapter?) -> Unit)? = null

    val running get() = waiting > 0

    fun logTag() = "${manager.logPrefix} [${type.name} bidding]"

    fun request(done: (BiddingAdapter?) -> Unit) {
        if (running) return
        onDone = done
        winner = null
        lastNotice = null
        // Set before any bidder is asked, so a bidder that answers during requestBid already
        // counts down.
        waiting = units.size
        for (unit in units) {
            unit.handler = this
            BidSession(manager.getContext(), manager.bannerSize ?: BannerSizeConfig.BANNER).bindUnit(unit, floor)
            try {
                unit.requestBid(BidRequest(unit.getUnit()!!))
            } catch (e: Throwable) {
                // A request that throws is turned into a bid failure with code 0 and -1.
                unit.onBidFailed(0, -1, e.toString())
            }
        }
    }

    fun onBid(unit: BiddingAdapter) {
        // Answers that arrive after the round has ended are ignored.
        if (waiting == 0) return
        waiting--
        if (waiting > 0) return
        val bids = units.filter { it.bidResponse != null }.sortedByDescending { it.bidResponse!!.price }
        val best = bids.firstOrNull() ?: return finish(null)
        // Bids of 2.0 and 1.5 clear at 1.5; a lone bid of 2.0 with a floor of 0.5 clears at 0.5.
        val clearing = bids.getOrNull(1)?.bidResponse?.price ?: floor
        val notice = BidResponse(this, best, 1, clearing, best.networkName)
        lastNotice = notice
        notice.sendLossNotices(units.toTypedArray())
        notice.notifyWin()
    }

    fun onWinNotice(unit: BiddingAdapter) {
        val notice = lastNotice ?: return
        // Only the first win notice counts.
        if (winner != null) return
        winner = unit
        unit.onWin(notice)
        finish(unit)
    }

    private fun finish(unit: BiddingAdapter?) {
        val done = onDone
        // Cleared before the call, so done runs at most once per round.
        onDone = null
        done?.invoke(unit)
    }
}
