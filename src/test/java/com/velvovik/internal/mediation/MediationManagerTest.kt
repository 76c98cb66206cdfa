/*
 * Drives MediationManager end to end: each test builds a manager from a JSON config whose keys
 * join a type prefix and a network name, loads or waits for its units, idles the main looper so
 * network callbacks run, then shows, binds or taps ads. Every callback of the shared recorder
 * appends one word to events, so tests compare whole traces in order and clear the list between
 * cases; a leftover entry would shift every later comparison. Full-screen ads appear as nodes in
 * Overlays, while banners and natives are views searched for a click listener.
 */
package com.velvovik.internal.mediation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.ads.BeaconServer
import app.serialization.AbstractEncoder
import com.velvovik.adapters.ironsource.IronSourceRewardedListener
import com.velvovik.adapters.ironsource.IronSourceUtils
import com.velvovik.internal.content.ContentEvent
import com.velvovik.internal.services.NetworkServices
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdConfig2
import com.velvovik.mediation.AgentBase
import com.velvovik.mediation.PricingAgent
import com.velvovik.mediation.ViewAdAgent
import errors.MissingKeyException
import formats.AdType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.compose.Overlays
import tv.superawesome.sdk.publisher.SAVideoActivity
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediationManagerTest {
    /**
     * One activity serves the whole test class instance; manager() registers it with
     * NetworkServices.activityTracker each time a manager is built.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = ArrayList<String>()
    /**
     * onFailed puts its retry delay into the word and onShowFailed its error message, so a test
     * can parse them back, as the retry check does with a word like "failed 500000".
     */
    private val recorder = object : AdCallback {
        override fun onLoaded(type: AdType, agent: AgentBase) { events.add("loaded") }
        override fun onFailed(type: AdType, retryDelay: Long) { events.add("failed $retryDelay") }
        override fun onShown(agent: AdAgent) { events.add("shown") }
        override fun onShowFailed(agent: AdAgent?, error: Throwable) { events.add("show failed ${error.message}") }
        override fun onClicked(agent: AdAgent) { events.add("click") }
        override fun onImpression(agent: AdAgent, event: ContentEvent) { events.add("impression") }
        override fun onReward(agent: AdAgent) { events.add("reward") }
        override fun onClosed(agent: AdAgent) { events.add("closed") }
    }

    /**
     * Advances the main looper's clock by ms and runs whatever falls due; with the default 0 only
     * tasks already due run, so delayed work such as a load timeout stays pending until a longer
     * idle.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Builds a manager for only the listed types over the given JSON, with recorder as its
     * listener.
     */
    private fun manager(json: String, vararg types: AdType) =
        MediationManager(activity.applicationContext, "test", types.toSet(), AdConfig2(json)).also {
            it.listener = recorder
            NetworkServices.activityTracker.track(activity)
        }

    /**
     * getValue throws NoSuchElementException for a type without a prefix entry, so every type a
     * test passes here needs one.
     */
    private fun key(type: AdType, network: String) = MediationManager.PREFIXES.getValue(type) + network

    /**
     * Null when the unit has no ready agent; getValue throws for a type the manager was not built
     * with.
     */
    private fun ready(m: MediationManager, type: AdType) = m.units.getValue(type).readyAgent?.getNetworkName()

    /** The first view under [view] that takes a tap. */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    @Test
    fun theAppsConfigurationNamesEveryNetworkAndEachNameIsInTheNetworkTable() {
        // No AdConfig2 is passed, so the agents come from the constructor's default configuration.
        val m = MediationManager(activity.applicationContext, "app", setOf(AdType.Banner, AdType.Interstitial, AdType.Rewarded, AdType.Native))
        // Each bidding unit adds the name IronSource once, alongside the network name of every
        // agent.
        val names = m.units.values.flatMap { unit -> unit.agents.map { it.getNetworkName() } + unit.bidding?.units.orEmpty().map { "IronSource" } }
        for (network in listOf("SuperAwesome", "Chartboost", "DTExchange", "IronSource", "Kidoz", "Vungle")) assertTrue(network, network in names)
        val table = AbstractEncoder.supportedNetworks()
        // Every key of networks must appear in the table the encoder supports.
        assertTrue(m.networks.keys.all { it in table })
        // The empty name maps to IronSource, while the other three map internal spellings to
        // display names.
        assertEquals(listOf("DTExchange", "Unity", "AdMob", "IronSource"), listOf("fyber", "UnityAds", "admob", "").map(IronSourceUtils::toNetworkDisplayName))
        assertEquals("LiftoffMonetize", AbstractEncoder.mapNetworkName("Vungle"))
    }

    @Test
    fun fullScreenAgentsOfEachNetworkLoadShowAndReport() {
        // One manager per pair, holding the single agent whose key(type, network) appears in the
        // config.
        val cases = listOf(
            "AdMob" to AdType.Interstitial, "AdMob" to AdType.Rewarded, "Unity" to AdType.Interstitial, "Unity" to AdType.Rewarded,
            "Chartboost" to AdType.Rewarded, "DTExchange" to AdType.Interstitial, "DTExchange" to AdType.Rewarded,
            "IronSource" to AdType.Interstitial, "IronSource" to AdType.Rewarded, "Kidoz" to AdType.Interstitial,
            "Vungle" to AdType.Interstitial, "Vungle" to AdType.Rewarded,
        )
        val seen = ArrayList<String>()
        for ((network, type) in cases) {
            val m = manager("""{"${key(type, network)}":"id1"}""", type)
            m.load(type)
            idle()
            // show returns false when no agent is ready, so this also proves the load finished
            // within idle().
            assertTrue("$network $type", m.show(type, activity, recorder))
            idle()
            // The newest overlay is the ad just shown; tapping its first child gives the click and
            // its second the close, matching click before closed in every expected trace.
            val ad = Overlays.nodes.last()
            ad.children[0].onClick!!()
            ad.children[1].onClick!!()
            // 300 ms lets the close callback and the reload it starts finish; that reload is the
            // trailing loaded in each expected line.
            idle(300)
            seen.add("$network $type: " + events.joinToString())
            events.clear()
        }
        // After a close the unit loads the next ad. AdMob's paid events count as impressions; Unity and DT Exchange
        // reward any completed full-screen show.
        assertEquals(listOf(
            "AdMob Interstitial: loaded, shown, impression, click, closed, loaded",
            "AdMob Rewarded: loaded, shown, impression, click, reward, closed, loaded",
            "Unity Interstitial: loaded, shown, click, reward, closed, loaded",
            "Unity Rewarded: loaded, shown, click, reward, closed, loaded",
            "Chartboost Rewarded: loaded, shown, click, reward, closed, loaded",
            "DTExchange Interstitial: loaded, shown, impression, click, reward, closed, loaded",
            "DTExchange Rewarded: loaded, shown, impression, click, reward, closed, loaded",
            "IronSource Interstitial: loaded, shown, impression, click, closed, loaded",
            "IronSource Rewarded: loaded, shown, impression, click, reward, closed, loaded",
            "Kidoz Interstitial: loaded, shown, closed, loaded",
            "Vungle Interstitial: loaded, shown, impression, click, closed, loaded",
            "Vungle Rewarded: loaded, shown, impression, click, reward, closed, loaded",
        ), seen)
    }

    @Test
    fun aDemandOnlyRewardThatComesAfterTheCloseIsStillReported() {
        val m = manager("""{"${key(AdType.Rewarded, "IronSource")}":"id1"}""", AdType.Rewarded)
        m.load(AdType.Rewarded)
        idle()
        val agent = m.units.getValue(AdType.Rewarded).readyAgent as AdAgent
        assertTrue(m.show(AdType.Rewarded, activity, recorder))
        idle()
        // Maps placement id1 to the shown agent so the listener's callbacks for id1 reach it.
        IronSourceRewardedListener.ads["id1"] = agent
        // The close arrives before the reward, yet the expected trace has reward ahead of closed,
        // so the late reward is still delivered and ordered before the close.
        IronSourceRewardedListener.onRewardedVideoAdClosed("id1")
        IronSourceRewardedListener.onRewardedVideoAdRewarded("id1")
        idle(300)
        // take(5) leaves out the reload that follows the close.
        assertEquals(listOf("loaded", "shown", "impression", "reward", "closed"), events.take(5))
    }

    @Test
    fun bannersOfEachNetworkLoadInTheirViewAndReport() {
        val seen = ArrayList<String>()
        for (network in listOf("Unity", "SuperAwesome", "Chartboost", "DTExchange", "IronSource", "Kidoz", "Vungle")) {
            // The SuperAwesome id is numeric because a placement of 0, or one that is not a
            // number, leaves that network out, as a later test shows.
            val id = when (network) { "SuperAwesome" -> "1001"; "IronSource" -> "DefaultBanner001"; else -> "b1" }
            val m = manager("""{"banner_$network":"$id"}""", AdType.Banner)
            val banner = m.createBanner(activity, recorder)
            // The banner is attached under the activity's content view before idling, as it would
            // be in the app.
            activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(banner)
            idle(100)
            // Taps the first view with a click listener; Kidoz's expected trace has no click, and
            // ?. skips the tap when no such view exists.
            clickable(banner)?.performClick()
            seen.add("$network: " + events.joinToString())
            events.clear()
            // Destroyed before the next case, so no banner from an earlier network stays attached.
            banner.destroy()
        }
        assertEquals(listOf(
            "Unity: loaded, shown, impression, click",
            "SuperAwesome: loaded, shown, click",
            "Chartboost: loaded, shown, click",
            "DTExchange: loaded, shown, impression, click",
            "IronSource: loaded, shown, impression, click",
            "Kidoz: loaded, shown, impression",
            "Vungle: loaded, shown, impression, click",
        ), seen)
    }

    @Test
    fun nativeAdsLoadInTheirViewAndTheAppOpenAgentOnlyPrices() {
        // Vungle's agent builds its view before it is ready.
        for (network in listOf("AdMob", "Vungle")) {
            val m = manager("""{"native_$network":"n1"}""", AdType.Native)
            m.load(AdType.Native)
            idle(100)
            // The cast throws ClassCastException if the ready native agent is not a ViewAdAgent,
            // and view!! requires its view to exist.
            val native = m.units[AdType.Native]!!.readyAgent as ViewAdAgent
            // bind attaches recorder to the agent; after it only the click appears, so no shown or
            // impression is expected for natives.
            m.units[AdType.Native]!!.bind(native, recorder)
            clickable(native.view!!)!!.performClick()
            assertEquals(network, listOf("loaded", "click"), events)
            events.clear()
        }
        // single() throws unless pricing holds exactly one entry.
        assertTrue(manager("""{"appopen_AdMob":"a1"}""", AdType.AppOpen).pricing.single() is PricingAgent)
    }

    @Test
    fun aFailedAgentGivesWayToTheNextThenTheUnitWaitsItsRetryDelay() {
        // A blank id of one space is not a missing key, so the AdMob agent exists and fails its
        // load, and the unit goes on to Unity.
        val m = manager("""{"inter_AdMob":" ","inter_Unity":"i1"}""", AdType.Interstitial)
        m.load(AdType.Interstitial)
        idle()
        assertEquals("Unity", ready(m, AdType.Interstitial))
        events.clear()
        // With both ids blank every agent fails and the unit reports a single failure carrying its
        // retry delay.
        val allFail = manager("""{"inter_AdMob":" ","inter_Unity":" "}""", AdType.Interstitial)
        allFail.load(AdType.Interstitial)
        idle()
        // Invalid requests (code 6) wait 500 s before the next try.
        assertEquals(1, events.size)
        val delay = events.single().removePrefix("failed ").toLong()
        // Allows up to one second less than the full delay, for time that passes before the
        // failure is reported.
        assertTrue(delay in 499_000..500_000)
        // Nothing is ready, so show returns false and reports through onShowFailed with the
        // message "Ad not ready".
        assertTrue(!allFail.show(AdType.Interstitial, activity, recorder))
        assertTrue(events.toString(), "show failed Ad not ready" in events)
    }

    @Test
    fun aLoadThatNeverAnswersTimesOutAndTheNextNetworkFills() {
        // ironSource keeps one interstitial listener: the second manager's agent takes it, so the first one never hears.
        val first = manager("""{"inter_IronSource":"i1","inter_Unity":"u1"}""", AdType.Interstitial)
        val second = manager("""{"inter_IronSource":"i2"}""", AdType.Interstitial)
        // load() is never called, so building the manager starts the load. One ms short of
        // LOAD_TIMEOUT, the second manager's agent has filled while the first still waits on its
        // IronSource agent.
        idle(MediationManager.LOAD_TIMEOUT - 1)
        assertEquals("IronSource", ready(second, AdType.Interstitial))
        assertNull(ready(first, AdType.Interstitial))
        // The last ms reaches LOAD_TIMEOUT, so the first unit drops its IronSource agent and Unity
        // fills within the same idle.
        idle(1)
        assertEquals("Unity", ready(first, AdType.Interstitial))
    }

    @Test
    fun idsTheNetworksRefuseFailWithTheirErrorMapping() {
        // An empty or zero id is a missing key: the network is left out.
        val config = AdConfig2("""{"inter_AdMob":"","banner_Unity":0,"inter_Unity":"i1"}""")
        // An empty string read as an id throws MissingKeyException, and so does a numeric 0 read
        // as an int.
        assertTrue(runCatching { config.getInterstitialId("AdMob") }.exceptionOrNull() is MissingKeyException)
        assertTrue(runCatching { config.getInt("banner_Unity") }.exceptionOrNull() is MissingKeyException)
        val missing = manager("""{"inter_AdMob":"","inter_Unity":"i1"}""", AdType.Interstitial)
        assertEquals(listOf("Unity"), missing.units[AdType.Interstitial]!!.agents.map { it.getNetworkName() })
        // Chartboost: no ad for the location is no fill (33); DT Exchange, Vungle and a LevelPlay banner id: bad configuration (36).
        val statuses = listOf(
            AdType.Rewarded to "Chartboost", AdType.Interstitial to "DTExchange", AdType.Interstitial to "Vungle",
        ).map { (type, network) ->
            val m = manager("""{"${key(type, network)}":" "}""", type)
            m.load(type)
            idle()
            // Each manager holds one agent; its status after the failed load is the code compared
            // below.
            m.units[type]!!.agents.single().status
        }
        assertEquals(listOf(33, 36, 36), statuses)
        // SuperAwesome placement 0 (or not a number) throws InvalidIdException: the network is left out.
        val awesome = manager("""{"inter_SuperAwesome":"0","reward_SuperAwesome":"x"}""", AdType.Interstitial, AdType.Rewarded)
        // Both ids throw while the manager is built, so neither unit has an agent.
        assertTrue(awesome.units.values.all { it.agents.isEmpty() })
        // A finishing activity fails Kidoz's load with its message (30).
        val kidoz = manager("""{"inter_Kidoz":"k1"}""", AdType.Interstitial)
        // The shared activity is finished before load, so the Kidoz agent sees a finishing
        // activity.
        activity.finish()
        kidoz.load(AdType.Interstitial)
        idle()
        assertEquals(30, kidoz.units[AdType.Interstitial]!!.agents.single().status)
    }

    @Test
    fun superAwesomeInterstitialShowsInItsScreenAndReports() {
        val m = manager("""{"inter_SuperAwesome":"1002"}""", AdType.Interstitial)
        m.load(AdType.Interstitial)
        idle()
        assertTrue(m.show(AdType.Interstitial, activity, recorder))
        // show starts an activity instead of drawing an overlay; its intent is replayed into
        // SAInterstitialAd so the ad screen runs here.
        val intent: Intent = shadowOf(activity).nextStartedActivity
        val screen = Robolectric.buildActivity(tv.superawesome.sdk.publisher.SAInterstitialAd::class.java, intent).setup().get()
        // 3000 ms lets the ad screen load and display before it is closed.
        idle(3000)
        screen.a()
        idle(300)
        // The trailing loaded is the reload after the close; neither a click nor an impression is
        // expected.
        assertEquals(listOf("loaded", "shown", "closed", "loaded"), events)
    }

    @Test
    fun superAwesomeVideoIsFetchedFromTheAdServerAndPlays() {
        // The served body is two ints, 25 and 40, written big-endian by DataOutputStream, followed
        // by 25 zero bytes.
        val file = ByteArrayOutputStream().also { DataOutputStream(it).run { writeInt(25); writeInt(40); write(ByteArray(25)) } }
        // use closes the server when the block ends, even when an assertion fails.
        BeaconServer(file.toByteArray()).use { server ->
            val m = manager("""{"reward_SuperAwesome":"1013"}""", AdType.Rewarded)
            val end = System.currentTimeMillis() + 2000
            // Polls for up to two seconds of real time with short sleeps, because the video comes
            // over the server's socket, and idling the looper alone does not wait for that.
            while (!m.isReady(AdType.Rewarded) && System.currentTimeMillis() < end) idle().also { Thread.sleep(10) }
            // Blocks until the server has seen a request for placement 1013's video path.
            server.await("/v2/ad/1013/video.mp4")
            assertTrue(m.show(AdType.Rewarded, activity, recorder))
            val video = Robolectric.buildActivity(SAVideoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            idle(2500)
            // No closed is expected, since the video screen is never closed here.
            assertEquals(listOf("loaded", "shown", "reward"), events)
        }
    }
}
