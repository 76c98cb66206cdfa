/*
 * Drives the interstitial ad activity under Robolectric with a fixed image ad for placement 7. It
 * checks which event codes reach the listener and which beacons reach the local BeaconServer.
 * show() must run first: it sets the activity's static request holder and listener, then builds
 * the activity from an intent that carries the serialized ad. advance() then moves the paused main
 * looper so that timed work runs, and each test reads the shared events list in order.
 */
package app.ads

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracking.RequestHolder
import tv.superawesome.lib.samodelspace.saad.SAAd
import tv.superawesome.lib.samodelspace.saad.SACreativeFormat
import tv.superawesome.sdk.publisher.SAInterstitialAd

@RunWith(RobolectricTestRunner::class)
class SuperAwesomeInterstitialTest {
    private val server = BeaconServer()
    /**
     * Event codes in the order the listener received them, shared by both tests through show().
     */
    private val events = mutableListOf<Int>()

    @After
    fun stop() = server.close()

    private fun show(): SAInterstitialAd {
        SAInterstitialAd.m = RequestHolder()
        // The listener also asserts the placement, so a callback for any other placement fails the
        // test from inside the activity.
        SAInterstitialAd.i = DimensionListener { placement, event -> assertEquals(7, placement); events += event }
        val ad = SAAd().apply { h = 7; f = 3; t.b = 70; t.e = SACreativeFormat.image; t.clickUrl = "https://example.com/click" }
        // The ad travels as the string form of ad.a(), with close-button extras of 0 and 0L, under
        // which the first test expects the button to be visible after about one second.
        val intent = Intent(RuntimeEnvironment.getApplication(), SAInterstitialAd::class.java)
            .putExtra("ad", ad.a().toString()).putExtra("closeButton", 0).putExtra("closeButtonTimer", 0L)
        return Robolectric.buildActivity(SAInterstitialAd::class.java, intent).setup().get()
    }

    /**
     * Runs the main-looper tasks that fall due within ms of simulated time; no delayed work runs
     * without this call.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun visibleAdShowsItsCloseButtonAtOnceAndReportsDwellTimeEveryFiveSeconds() {
        val ad = show()
        advance(1100)
        assertEquals(View.VISIBLE, ad.c.visibility)
        assertEquals(listOf(5), events)

        advance(5000)
        // At 6.1 s in total, one dwell report has arrived carrying value 5, and the next assertion
        // checks that it is the only one.
        val dwell = server.await("/v2/event?type=viewTime")
        assertTrue(dwell, "\"value\":5" in dwell)
        assertEquals(1, server.requests.count { "viewTime" in it })

        // Closing adds code 9 after the 5 recorded when the ad was displayed.
        ad.c.performClick()
        assertEquals(listOf(5, 9), events)
    }

    @Test
    fun aTapOnTheAdSendsTheClickBeaconAndOpensTheClickAddress() {
        val ad = show()
        // The tap goes to the first child of the close button's parent; it records code 7 after 5
        // and starts an activity for the creative's click address.
        advance(1100)
        (ad.c.parent as ViewGroup).getChildAt(0).performClick()
        assertEquals(listOf(5, 7), events)
        assertEquals("https://example.com/click", shadowOf(ad).nextStartedActivity.dataString)
        server.await("/v2/click?placement=7")
    }
}
