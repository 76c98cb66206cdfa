/*
 * Answers a bid request for the IronSource network. It builds an agent for the ad type, sets the
 * SDK waterfall floor and starts the load, then turns the loaded ad's revenue into a bid when the
 * agent reports back. requestBid must wire the agent to this adapter before markLoading so that
 * onAgentLoaded gets the result. The price comes from the agent's legacy AdInfo first and then its
 * LevelPlay info; with neither, the agent is failed instead of bid.
 */
package com.velvovik.adapters.ironsource

import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.MediationManager
import com.velvovik.mediation.bidding.BidResponse
import com.velvovik.mediation.bidding.BiddingAdapter
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.WaterfallConfiguration
import errors.UnexpectedAdTypeException

class IronSourceBiddingAdapter(
    instanceId: String, adType: Int, manager: MediationManager
) : BiddingAdapter(instanceId, adType, manager) {

    /**
     * Floor from the latest request, reused in onAgentLoaded as the lowest value an estimated
     * price may take.
     */
    var floorPrice = 0.0

    override fun requestBid(request: BidRequest) {
        networkName = "IronSource"

        val instanceId = placementId
        // Type 1 builds a banner agent, 2 an interstitial FullscreenAgent and 4 a rewarded one.
        // Any other type throws before any SDK call is made.
        val ad: AdAgent = when (adType) {
            1 -> {
                // Ids of 16 characters use the LevelPlay banner view, others the legacy banner layout
                if (instanceId.length == 16)
                    BannerViewAgent(instanceId).apply { isBiddingAd = true }
                else
                    LegacyBannerAgent(instanceId).apply { isBiddingAd = true }
            }
            2 -> {
                FullscreenAgent(instanceId, 0)
            }
            4 -> {
                FullscreenAgent(instanceId, 1)
            }
            else -> throw UnexpectedAdTypeException()
        }

        // The !! throws if there is no unit.
        val unit = getUnit()!!

        // The agent is set up and given this adapter as its load listener before markLoading, so
        // the load result comes back here.
        initAgent(ad, unit)
        ad.setRequestListener(this)

        floorPrice = request.getFloorPrice()
        // A floor of 0.0 or less means no floor and uses the empty configuration.
        val config = if (floorPrice > 0.0)
            WaterfallConfiguration.builder().setFloor(floorPrice).build()
        else
            WaterfallConfiguration.empty()

        val adUnit = when (adType) {
            1 -> IronSource.AD_UNIT.BANNER
            2 -> IronSource.AD_UNIT.INTERSTITIAL
            4 -> IronSource.AD_UNIT.REWARDED_VIDEO
            8 -> IronSource.AD_UNIT.NATIVE_AD
            else -> throw UnexpectedAdTypeException()
        }
        // The configuration is set for the whole SDK ad unit, not just for this agent.
        IronSource.setWaterfallConfiguration(config, adUnit)


        ad.markLoading()
    }

    override fun requireAgent() = activeAgent!!

    /**
     * Ready only when the base adapter reports ready and the active agent is ready too; a null
     * agent counts as not ready.
     */
    override fun isAdReady(): Boolean {
        if (super.isAdReady()) {
            activeAgent?.let {
                if (it.isReady) {
                    return true
                }
            }
        }
        return false
    }

    override fun onAgentLoaded(agent: AdAgent) {
        // Results from an agent that is no longer active are ignored.
        if (activeAgent !== agent) return
        // Agents that are not AdInfoProviders are failed at once. Providers are priced from
        // adInfo(), then from getAdInfo(), and otherwise get null, which fails them below.
        val response: Double? = if (agent is AdInfoProvider) {
            val adInfo = agent.adInfo()
            if (adInfo != null) {
                // The display name of the ad's network is stored on the adapter and pushed into
                // the agent, and the instance id becomes the agent's identifier.
                val network = IronSourceUtils.toNetworkDisplayName(adInfo.adNetwork)
                networkName = network
                agent.roundToNetwork(network)
                agent.roundToPlacement(adInfo.instanceId)
                val cpm = adInfo.revenue
                // Revenue is scaled by 1000 into a CPM, so 0.0025 becomes 2.5. priceAccuracy is 1
                // when precision is "BID" and 0 otherwise.
                if (cpm != null && cpm > 0.0) {
                    priceAccuracy = if (adInfo.precision == "BID") 1 else 0
                    cpm * 1000.0
                } else {
                    agent.logInfo("Loaded with unknown price from ${adInfo.adNetwork} with encrypted CPM ${adInfo.encryptedCPM}")
                    priceAccuracy = 2

                    if (networkName == "Facebook") {
                        BiddingAdapter.estimateCpm(adType, "Facebook").coerceAtLeast(floorPrice)
                    } else
                        (fallbackCpm.takeIf { it > 0 } ?: 0.001)
                            .coerceAtLeast(floorPrice)
                }
            } else {
                // Same pricing path for LevelPlay ad info, where revenue is read as a non-null
                // value.
                val adInfo2 = agent.getAdInfo()
                if (adInfo2 != null) {
                    val network = IronSourceUtils.toNetworkDisplayName(adInfo2.adNetwork)
                    networkName = network
                    agent.roundToNetwork(network)
                    agent.roundToPlacement(adInfo2.instanceId)
                    val cpm = adInfo2.revenue
                    if (cpm > 0.0) {
                        priceAccuracy = if (adInfo2.precision == "BID") 1 else 0
                        cpm * 1000.0
                    } else {
                        agent.logInfo("Loaded with unknown price from ${adInfo2.adNetwork} with encrypted CPM ${adInfo2.encryptedCPM}")
                        priceAccuracy = 2
                        if (networkName == "Facebook") {
                            BiddingAdapter.estimateCpm(adType, "Facebook").coerceAtLeast(floorPrice)
                        } else
                            (fallbackCpm.takeIf { it > 0 } ?: 0.001)
                                .coerceAtLeast(floorPrice)
                    }
                } else {
                    null
                }
            }
        } else {
            agent.dispatchError(
                0,
                -1, "Loaded but ad info is null"
            )
            return
        }

        if (response == null) {
            agent.dispatchError(0, -1, "Loaded but ad info is null")
            return
        }

        // The bid is stored before super.onAgentLoaded so the price is in place when the base
        // handles the load.
        bidResponse = BidResponse(response)

        super.onAgentLoaded(agent)
    }
}
