/*
 * Runs MainActivity and checks two ad paths: a banner shows up in the screen text only after the
 * splash wait, and an interstitial shown with a completion callback holds that callback back until
 * its close button is tapped.
 */
package skywave.draw.food

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun theMenuShowsTheBanner() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        assertFalse(screen.text().contains("banner"))
        screen.waitFor(5000)
        // Looks for banner followed by a quote, as it is written in the screen text.
        assertTrue(screen.text(), screen.text().contains("banner\""))
    }

    @Test
    fun anInterstitialClosesAndTheActionGoesOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.waitFor(5000)
        var done = false
        activity.ads.showInterstitial(activity) { done = true }
        screen.waitFor(0)
        assertTrue(screen.text(), screen.shows("Close ad"))
        assertFalse(done)
        screen.tap("Close ad")
        // 300 ms lets the close finish before the callback is checked.
        screen.waitFor(300)
        assertTrue(done)
        assertFalse(screen.shows("Close ad"))
    }
}
