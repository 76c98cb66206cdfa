package com.velvovik.internal.mediation

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.velvovik.internal.content.ContentEvent
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdConfig2
import com.velvovik.mediation.AgentBase
import com.velvovik.mediation.PricingAgent
import com.velvovik.mediation.ViewAdAgent
import errors.MissingKeyException
import formats.AdType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.compose.Overlays
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediationManagerTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = ArrayList<String>()
    private val recorder = object : AdCallback {
        override fun onLoaded(type: AdType, agent: AgentBase) { events.add("loaded $type ${agent.getNetworkName()}") }
        override fun onFailed(type: AdType, retryDelay: Long) { events.add("failed $type $retryDelay") }
        override fun onShown(agent: AdAgent) { events.add("shown") }
        override fun onShowFailed(agent: AdAgent?, error: Throwable) { events.add("show failed ${error.message}") }
        override fun onClicked(agent: AdAgent) { events.add("click") }
        override fun onImpression(agent: AdAgent, event: ContentEvent) { events.add("impression") }
        override fun onReward(agent: AdAgent) { events.add("reward") }
        override fun onClosed(agent: AdAgent) { events.add("closed") }
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun manager(json: String, vararg types: AdType) =
        MediationManager(activity.applicationContext, "test", types.toSet(), AdConfig2(json)).also { it.listener = recorder }

    /** Shows the ready full-screen ad, taps it and closes it. */
    private fun showAndClose(manager: MediationManager, type: AdType) {
        assertTrue(manager.show(type, activity, recorder))
        idle()
        Overlays.nodes.last().children[0].onClick!!()
        Overlays.nodes.last().children[1].onClick!!()
        idle(300)
    }

    @Test
    fun fullScreenAgentsLoadShowAndReportThroughTheManager() {
        for (network in listOf("AdMob", "Unity")) {
            val m = manager("""{"inter_$network":"i1","reward_$network":"r1"}""", AdType.Interstitial, AdType.Rewarded)
            m.load(AdType.Interstitial)
            m.load(AdType.Rewarded)
            idle()
            assertTrue(m.isReady(AdType.Interstitial) && m.isReady(AdType.Rewarded))
            showAndClose(m, AdType.Interstitial)
            showAndClose(m, AdType.Rewarded)
            val shows = events.filter { it !in listOf("loaded Interstitial $network", "loaded Rewarded $network") }
            // AdMob's paid events count as impressions; Unity reports a completed show as rewarded, interstitial or not.
            val expected = if (network == "AdMob") listOf("shown", "impression", "click", "closed", "shown", "impression", "click", "reward", "closed")
            else listOf("shown", "click", "reward", "closed", "shown", "click", "reward", "closed")
            assertEquals(network, expected, shows)
            events.clear()
        }
    }

    @Test
    fun theBannerAndTheNativeAdLoadInTheirViewsAndReport() {
        val m = manager("""{"banner_Unity":"b1","native_AdMob":"n1","appopen_AdMob":"a1"}""", AdType.Banner, AdType.Native, AdType.AppOpen)
        val banner = m.createBanner(activity, recorder)
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(banner)
        idle()
        assertEquals(1, banner.childCount)
        (banner.getChildAt(0) as ViewGroup).performClick()
        assertEquals(listOf("loaded Banner Unity", "shown", "impression", "click"), events)
        events.clear()

        m.load(AdType.Native)
        idle(100)
        val native = m.units[AdType.Native]!!.readyAgent as ViewAdAgent
        m.units[AdType.Native]!!.bind(native, recorder)
        native.view!!.performClick()
        assertEquals(listOf("loaded Native AdMob", "click"), events)

        val appOpen = m.pricing.single() as PricingAgent
        assertEquals(AdType.AppOpen, appOpen.getAdType())
        assertEquals(0.0, appOpen.getPrice(), 0.0)
    }

    @Test
    fun aFailedAgentGivesWayToTheNextThenTheUnitWaitsItsRetryDelay() {
        val m = manager("""{"inter_AdMob":" ","inter_Unity":"i1"}""", AdType.Interstitial)
        m.load(AdType.Interstitial)
        idle()
        assertEquals(listOf("loaded Interstitial Unity"), events)
        events.clear()
        val allFail = manager("""{"inter_AdMob":" ","inter_Unity":" "}""", AdType.Interstitial)
        allFail.load(AdType.Interstitial)
        idle()
        // Invalid requests (code 6) wait 500 s before the next try.
        assertEquals(1, events.size)
        val delay = events.single().removePrefix("failed Interstitial ").toLong()
        assertTrue(delay in 499_000..500_000)
        assertTrue(!allFail.show(AdType.Interstitial, activity, recorder))
        assertTrue(events.toString(), "show failed Ad not ready" in events)
    }

    @Test
    fun aLoadThatNeverAnswersTimesOutAndTheNextNetworkFills() {
        // ironSource keeps one interstitial listener: the second manager's agent takes it, so the first one never hears.
        manager("""{"inter_IronSource":"i1","inter_Unity":"u1"}""", AdType.Interstitial)
        manager("""{"inter_IronSource":"i2"}""", AdType.Interstitial)
        idle(MediationManager.LOAD_TIMEOUT - 1)
        assertEquals(listOf("loaded Interstitial IronSource"), events)
        idle(1)
        assertEquals(listOf("loaded Interstitial IronSource", "loaded Interstitial Unity"), events)
    }

    @Test
    fun anEmptyOrZeroIdIsAMissingKeyAndTheNetworkIsLeftOut() {
        val config = AdConfig2("""{"inter_AdMob":"","banner_Unity":0,"inter_Unity":"i1"}""")
        assertTrue(runCatching { config.getInterstitialId("AdMob") }.exceptionOrNull() is MissingKeyException)
        assertTrue(runCatching { config.getInt("banner_Unity") }.exceptionOrNull() is MissingKeyException)
        val m = manager("""{"inter_AdMob":"","inter_Unity":"i1"}""", AdType.Interstitial)
        assertEquals(listOf("Unity"), m.units[AdType.Interstitial]!!.agents.map { it.getNetworkName() })
    }
}
