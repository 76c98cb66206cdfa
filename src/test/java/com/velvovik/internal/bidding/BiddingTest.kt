/*
 * Runs ad bidding rounds under Robolectric against a mediation manager set up for interstitials
 * with one IronSource placement. A round asks each adapter for a bid and picks the highest. It
 * reports the win at the second price and sends loss notices to the others. Results arrive through
 * main-looper posts, so each test idles the looper before checking. The InMobi bidder is a
 * subclass that answers its own request at once through the SDK callback path.
 */
package com.velvovik.internal.bidding

import adapter.dispatch.CallbackRunnable
import android.app.Activity
import android.os.Looper
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.ironsource.mediationsdk.IronSource
import com.velvovik.adapters.inmobi.InMobiBiddingAdapter
import com.velvovik.adapters.ironsource.IronSourceBiddingAdapter
import com.velvovik.internal.mediation.AdCallback
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdConfig2
import com.velvovik.mediation.AgentBase
import formats.AdType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BiddingTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = ArrayList<String>()
    /**
     * The config maps the interstitial IronSource key to is1, the same placement id the other
     * tests pass by hand.
     */
    private val manager = MediationManager(activity.applicationContext, "test", setOf(AdType.Interstitial),
        AdConfig2("""{"inter_IronSource":"is1"}""")).also {
        // Records each load or failure as text, so the first test can check there was exactly one
        // load.
        it.listener = object : AdCallback {
            override fun onLoaded(type: AdType, agent: AgentBase) { events.add("loaded ${agent.getNetworkName()}") }
            override fun onFailed(type: AdType, retryDelay: Long) { events.add("failed") }
        }
    }

    /**
     * Runs every task posted to the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** An InMobi bid answered through the SDK's callback (CallbackRunnable type 13): a price, or a failure status. */
    private fun inMobi(answer: Double?) = object : InMobiBiddingAdapter("im1", 2, manager) {
        override fun requestBid(request: BidRequest) {
            // The real request runs first, so whatever it sets up exists before the answer comes.
            super.requestBid(request)
            // A null answer gives no meta info, so only the No fill status reaches the callback.
            val info = answer?.let { AdMetaInfo(it, JSONObject().put("adSourceName", "InMobi")) }
            CallbackRunnable(this, info, InMobiAdRequestStatus("No fill"), 13).run()
        }
    }

    @Test
    fun theIronSourceBidLoadsThroughTheManagerAndWinsItsRound() {
        // Loading through the manager builds the unit's bidding round itself, and the winner is
        // read back from that round.
        manager.load(AdType.Interstitial)
        idle()
        val unit = manager.units[AdType.Interstitial]!!
        val bidder = unit.bidding!!.winner as IronSourceBiddingAdapter
        // The placeholder's revenue 0.002 is a 2.0 CPM; a "BID" precision is an exact price.
        assertEquals(2.0, bidder.bidResponse!!.price, 0.0)
        assertEquals(1, bidder.priceAccuracy)
        // Notice status 1 marks the win, as it does for the high bidder in the next test.
        assertEquals(1, bidder.notice!!.status)
        // The winning adapter's agent is the very one the unit hands out as ready.
        assertSame(bidder.activeAgent, unit.readyAgent)
        assertEquals(listOf("loaded IronSource"), events)
    }

    @Test
    fun theHighestBidWinsAtTheSecondPriceAndTheOthersGetLossNotices() {
        val ironSource = IronSourceBiddingAdapter("is1", 2, manager)
        val high = inMobi(5.0)
        val failed = inMobi(null)
        val round = BiddingHandler(manager, AdType.Interstitial, listOf(ironSource, high, failed))
        var won: Any? = "none"
        // The callback receives the winning adapter, or null when none wins; the starting value of
        // "none" shows whether it ran at all.
        round.request { won = it }
        idle()
        assertSame(high, won)
        // The 5.0 bid wins but pays 2.0, the IronSource price and the next highest; the failed
        // bidder takes no part.
        assertEquals(2.0, round.lastNotice!!.price, 0.0)
        assertEquals(1, high.notice!!.status)
        // The loser is told and its loaded ad released; the failed bidder has no bid and no notice.
        assertSame(round.lastNotice, ironSource.notice)
        assertNull(ironSource.activeAgent)
        assertNull(failed.bidResponse)
        assertNull(failed.notice)
    }

    @Test
    fun aFloorAboveTheIronSourcePriceIsNoFillAndTheRoundHasNoWinner() {
        val ironSource = IronSourceBiddingAdapter("is1", 2, manager)
        // The floor of 3.0 is above IronSource's 2.0, so its bid is refused and the round ends
        // with null.
        val round = BiddingHandler(manager, AdType.Interstitial, listOf(ironSource)).also { it.floor = 3.0 }
        var won: Any? = "none"
        round.request { won = it }
        idle()
        assertNull(won)
        // The SDK's 509 is no fill (status 33), and its load-error hook kept the error.
        assertEquals(33, ironSource.activeAgent!!.status)
        assertEquals(509, IronSource.controller.lastError!!.code)
        // The refused bidder keeps no bid response.
        assertTrue(ironSource.bidResponse == null)
    }
}
