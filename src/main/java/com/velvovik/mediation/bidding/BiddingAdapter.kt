/*
 * Base class for one network's bidder: its agent loads, and the outcome is reported to the
 * BiddingHandler as the bid. attach starts a round by binding a BidSession and clearing the
 * previous bid and notice. initAgent installs the agent and releases any earlier one. The agent's
 * load then ends the wait through onBid or onBidFailed, and both clear pending and call
 * handler.onBid. After the round, onWin or deliverNotice records the notice, and a loss also
 * releases the agent.
 */
package com.velvovik.mediation.bidding

import com.velvovik.internal.bidding.BidRequest
import com.velvovik.internal.bidding.BidSession
import com.velvovik.internal.bidding.BiddingHandler
import com.velvovik.internal.mediation.MediationInfo
import com.velvovik.internal.mediation.NetworkInfoImpl
import com.velvovik.internal.mediation.RequestListener
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.MediationManager

/**
 * One network's bid for an ad type (1 banner, 2 interstitial, 4 rewarded, 8 native): its agent loads,
 * the load is priced as [bidResponse], and the session's handler hears the bid, then the win or loss notice.
 */
abstract class BiddingAdapter(val placementId: String, val adType: Int, val manager: MediationManager) : RequestListener {
    /**
     * Feeds info and the NetworkInfoImpl that initAgent gives the agent; it stays "" until set.
     */
    var networkName: String = ""
    var bidResponse: BidResponse? = null
    /** 1 a bid price, 0 another known price, 2 a guessed price. */
    var priceAccuracy = 0
    var fallbackCpm = 0.0
    var activeAgent: AdAgent? = null
        private set
    var pending = false
    var requestId = ""
    var session: BidSession? = null
        private set
    var handler: BiddingHandler? = null
    /** The notice of the last round: a win ([BidNotice.status] 1) or a loss. */
    var notice: BidNotice? = null
        private set
    /**
     * Built from a lambda over networkName and placementId, so the text comes from their values
     * whenever the lambda runs.
     */
    val info: MediationInfo = MediationInfo { "$networkName $placementId" }

    abstract fun requestBid(request: BidRequest)

    fun attach(session: BidSession) {
        this.session = session
        bidResponse = null
        // Clearing notice here lets isLossNoticeNeeded apply again in the new round.
        notice = null
    }

    fun getUnit(): BidSession? = session

    fun initAgent(agent: AdAgent, unit: BidSession) {
        // Releases the previous agent before replacing it, so each adapter holds at most one live
        // agent.
        activeAgent?.release()
        activeAgent = agent
        // Uses the same unset price, -1.0, that MediationManager gives its own agents.
        agent.setUp(manager, -1.0, NetworkInfoImpl(networkName))
    }

    /**
     * Throws NullPointerException if no agent is installed or it was released by a loss.
     */
    open fun requireAgent(): AdAgent = activeAgent!!

    /**
     * Ready only with both a price and an agent; a failed bid clears the price, and a delivered
     * loss clears the agent.
     */
    open fun isAdReady(): Boolean = bidResponse != null && activeAgent != null

    override fun onAgentLoaded(agent: AdAgent) = onBid()

    override fun onAgentFailed(agent: AdAgent) {
        // Failures from any agent other than the current one, such as a replaced agent, are
        // ignored.
        if (agent === activeAgent) onBidFailed(0, -1, "Load failed")
    }

    /** The bid is in: [bidResponse] holds its price. */
    fun onBid() {
        pending = false
        handler?.onBid(this)
    }

    fun onBidFailed(code: Int, delay: Int, message: String) {
        pending = false
        // The handler learns of a failure through the same onBid call; a null bidResponse is what
        // marks it as failed.
        bidResponse = null
        activeAgent?.logWarning("Bid failed ($code, $delay): $message")
        handler?.onBid(this)
    }

    /**
     * A loss notice is due only to a bidder that produced a price and has not yet had a notice;
     * onWin and deliverNotice both set notice, so each bidder gets at most one per round.
     */
    fun isLossNoticeNeeded() = bidResponse != null && notice == null

    /**
     * Network "Unity" with a price of 2.0 gives "Unity 2.0"; with no bid it reads "Unity null".
     */
    fun lossReason() = "$networkName ${bidResponse?.price}"

    /** A loss: the loaded ad is not shown and is released. */
    fun deliverNotice(notice: BidNotice) {
        this.notice = notice
        activeAgent?.release()
        activeAgent = null
    }

    fun onWin(notice: BidNotice) {
        notice.status = 1
        this.notice = notice
    }

    companion object {
        /** A price guessed for networks that report none, per ad type. */
        @JvmStatic
        fun estimateCpm(adType: Int, network: String): Double = when (adType) {
            // Banner (1) is estimated at 0.5 and native (8) at 1.0; every other type, interstitial
            // (2) and rewarded (4) included, gets 3.0.
            1 -> 0.5
            8 -> 1.0
            else -> 3.0
        }
    }
}
