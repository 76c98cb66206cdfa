// The InMobi bidding unit of the mediation (no InMobi adapter is bundled): a bid request waits for the InMobi SDK's
// answer, which comes back through CallbackRunnable type 13.
package com.velvovik.adapters.inmobi

import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.MediationManager
import com.velvovik.mediation.bidding.BiddingAdapter

open class InMobiBiddingAdapter(placementId: String, adType: Int, manager: MediationManager) : BiddingAdapter(placementId, adType, manager) {
    /**
     * The pending request, replaced by each new one.
     */
    var request: BidRequest? = null

    override fun requestBid(request: BidRequest) {
        // Set on every request, so a winning bid's notice carries the name.
        networkName = "InMobi"
        this.request = request
    }
}
