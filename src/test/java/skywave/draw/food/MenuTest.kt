/*
 * Tests the main menu against a local RecommendedServer loaded from a JSON resource: the
 * recommended-apps row and its view report, category browsing and back, the picture sheet with its
 * draw and guide choices, and the store, rating and feedback intents of the options menu. Each
 * test starts MainActivity with recommended.url pointing at a server and waits past the splash.
 * The After step stops the server and restores the property and the locale, since both are
 * JVM-wide and would leak into later tests.
 */
package skywave.draw.food

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import app.ui.HeadersBuilder
import main.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import palette.Item
import standin.server.RecommendedServer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    /**
     * Started when the instance is built, and JUnit makes a fresh instance per test, so each test
     * gets its own server.
     */
    private val server = RecommendedServer(javaClass.getResource("/recommended.json")!!.readText()).start()
    /**
     * Read before any test changes it, so stop() can put it back.
     */
    private val previousUrl = System.getProperty("recommended.url")

    private fun start(url: String = server.url): Screen {
        System.setProperty("recommended.url", url)
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // Waits 3000 ms so the menu is up before the test acts.
        screen.waitFor(3000)
        return screen
    }

    @After
    fun stop() {
        server.stop()
        if (previousUrl == null) System.clearProperty("recommended.url") else System.setProperty("recommended.url", previousUrl)
        Locale.setDefault(Locale.US)
    }

    @Test
    fun recommendedAppsShowOnceReportedAndOpenTheirStorePage() {
        val screen = start()
        // The view is reported asynchronously, so the test waits until the server has one before
        // checking.
        screen.waitUntil { server.views.isNotEmpty() }

        assertTrue(screen.text(), screen.shows("com.example.coloring.animals") && screen.shows("com.example.coloring.cars"))
        // One request, for the package name and the default locale's language.
        assertEquals(listOf("skywave.draw.food/en"), server.requests)
        screen.tap("More options")
        screen.tap("Breakfast")
        screen.back()
        // The condition never holds, so this only lets time pass; the views list must still hold a
        // single entry after leaving the menu and coming back.
        screen.waitUntil { false }
        assertEquals(listOf("skywave.draw.food"), server.views)

        screen.tap("com.example.coloring.cars")
        assertEquals(listOf("android.intent.action.VIEW market://details?id=com.example.coloring.cars"), screen.startedActivities())
    }

    @Test
    fun noAppsForTheLanguageOrNoServerLeaveTheRowOutAndReportNothing() {
        // Under the German locale, the request must use de and the row must stay absent.
        Locale.setDefault(Locale.GERMAN)
        val german = start()
        german.waitUntil { server.requests.isNotEmpty() }
        german.waitFor(1000)
        assertEquals(listOf("skywave.draw.food/de"), server.requests)
        assertFalse(german.shows("More apps for you"))
        assertTrue(german.shows("Categories"))
        assertEquals(emptyList<String>(), server.views)

        Locale.setDefault(Locale.US)
        // Starting a server and stopping it at once yields a URL that refuses connections, so the
        // app runs with no server.
        val closed = RecommendedServer("{}").start().also { it.stop() }
        val offline = start(closed.url)
        offline.waitFor(1000)
        assertFalse(offline.shows("More apps for you"))
        assertTrue(offline.shows("Categories"))
    }

    @Test
    fun aCategoryShowsOnlyItsPicturesAndBackReturnsToTheMenu() {
        val screen = start()
        // Expected pictures are the Items from HeadersBuilder(0) whose category string resolves to
        // Breakfast, in list order.
        val breakfast = HeadersBuilder(0).namesAndValues.map { it as Item }.filter { screen.activity.getString(it.categoryId) == "Breakfast" }
        screen.tap("Breakfast")

        val shown = ArrayList<String>()
        screen.root.walk { if (it.kind == "Image") shown.add(it.image!!) }
        // Shown images must match by resource entry name and in the same order.
        assertEquals(breakfast.map { screen.activity.resources.getResourceEntryName(it.drawableRes) }, shown)
        assertTrue(shown.isNotEmpty())
        // The category route carries the category's string resource id, taken here from the first
        // item.
        assertEquals("categories/${breakfast[0].categoryId}", screen.route())

        screen.tap("ic_close")
        assertEquals("menu", screen.route())
        screen.tap("Cakes")
        // Back from a category returns to menu, just as the close icon does.
        screen.back()
        assertEquals("menu", screen.route())
        assertTrue(screen.shows("Categories"))
    }

    @Test
    fun backFirstClosesAnOpenSheet() {
        val screen = start()
        screen.tap("Cakes")
        screen.openPicture("cakes_01")
        // With the picture sheet open, back closes the sheet but stays on the category route.
        screen.back()
        assertFalse(screen.text(), screen.shows("Step-by-step guide"))
        assertTrue(screen.route()!!.startsWith("categories/"))
    }

    @Test
    fun choosingAPictureOpensItAtStepZeroOrOffersToContinueTheSavedStep() {
        val screen = start()
        // The save id is the index of the Item whose drawable is breakfast_01.
        val saveId = HeadersBuilder(0).namesAndValues.map { it as Item }
            .first { screen.activity.resources.getResourceEntryName(it.drawableRes) == "breakfast_01" }.index

        screen.openPicture("breakfast_01")
        screen.tap("Draw on the screen")
        screen.waitUntil { screen.route() != "menu" }
        // Routes have the form content/saveId/step/flag; drawing starts at step 0 with the flag
        // true, while the guide uses false.
        assertEquals("content/$saveId/0/true", screen.route())
        screen.back()

        // Saving step 4 through the view model's item source makes the next draw ask whether to
        // continue.
        screen.remembered<MainViewModel>()!!.itemSource.saveProgress(saveId, 4)
        screen.openPicture("breakfast_01")
        screen.tap("Draw on the screen")
        screen.waitUntilShown("Continue your drawing?")
        assertTrue(screen.text(), screen.shows("Continue your drawing?"))
        screen.tap("Continue")
        // Continue opens at the saved step; Start over below opens at 0.
        assertEquals("content/$saveId/4/true", screen.route())
        screen.back()

        screen.openPicture("breakfast_01")
        screen.tap("Draw on the screen")
        screen.waitUntilShown("Start over")
        screen.tap("Start over")
        assertEquals("content/$saveId/0/true", screen.route())
        screen.back()

        screen.openPicture("breakfast_01")
        screen.tap("Step-by-step guide")
        assertEquals("content/$saveId/0/false", screen.route())
    }

    @Test
    fun withoutAStoreAppStorePagesOpenOnTheWeb() {
        val screen = start()
        screen.waitUntil { screen.shows("com.example.coloring.cars") }
        // checkActivities(true) makes startActivity throw for intents that nothing resolves, and
        // only the two https intents are given a resolver, so the store intents have to fall back
        // to these web addresses.
        shadowOf(screen.activity.application).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.coloring.cars"))
        val own = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=skywave.draw.food"))
        for (intent in listOf(web, own)) {
            shadowOf(screen.activity.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" }
            })
        }

        screen.tap("com.example.coloring.cars")
        screen.tap("More options")
        screen.tap("Rate the app")
        screen.tap("Rate")

        // Both the recommended app and the rate action open their web store page.
        assertEquals(listOf("android.intent.action.VIEW ${web.dataString}", "android.intent.action.VIEW ${own.dataString}"), screen.startedActivities())
    }

    @Test
    fun theMenuRatesTheAppAndSendsFeedback() {
        val screen = start()
        screen.tap("More options")
        screen.tap("Send feedback")
        // Feedback goes through a chooser for a plain-text SEND intent with a subject, and the
        // menu is closed afterwards.
        assertEquals(
            listOf("chooser \"Send email\": android.intent.action.SEND text/plain to support@mail.example subject \"Feedback: Drawing Food\""),
            screen.startedActivities(),
        )
        assertFalse(screen.shows("Send feedback"))

        screen.tap("More options")
        screen.tap("Rate the app")
        screen.tap("Later")
        assertFalse(screen.shows("Rate"))
        // Later dismisses the rating dialog without starting anything; this empty list, right
        // after the feedback entry, shows that startedActivities returns only what was started
        // since it was last read.
        assertEquals(emptyList<String>(), screen.startedActivities())

        screen.tap("More options")
        screen.tap("Rate the app")
        screen.tap("Rate")
        // Rate opens the app's own store page and closes the dialog.
        assertEquals(listOf("android.intent.action.VIEW market://details?id=skywave.draw.food"), screen.startedActivities())
        assertFalse(screen.shows("Rate"))
    }
}
