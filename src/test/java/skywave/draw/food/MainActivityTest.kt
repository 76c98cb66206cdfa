/*
 * Checks the launch sequence: right after setup the app name shows without the categories title,
 * and after waiting 5000 ms the category menu replaces the splash.
 */
package skywave.draw.food

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheSplashThenShowsTheMenu() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        val appName = activity.getString(R.string.app_name)
        val categories = activity.getString(R.string.categories_title)
        assertTrue(screen.shows(appName))
        assertFalse(screen.shows(categories))

        screen.waitFor(5000)

        assertTrue(screen.text(), screen.shows(categories))
    }
}
