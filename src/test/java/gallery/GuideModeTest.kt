/*
 * Exercises a picture's step-by-step guide through Screen on MainActivity: stepping with next and
 * previous, opening the guide at a given step by route, and the interstitial that comes with one
 * step. Progress is read back as each VectorPath's trimEnd, so a page shows as how many guide
 * lines are at 1 and how many at 0.
 */
package gallery

import app.nav.IndexCallback
import app.ui3.DragState
import k0.b_2.VectorPath
import androidx.navigation.NavHostController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import skywave.draw.food.MainActivity
import skywave.draw.food.Screen

@RunWith(RobolectricTestRunner::class)
class GuideModeTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * waitFor(5000) lets the splash pass before each test starts.
     */
    private val screen = Screen(activity).also { it.waitFor(5000) }
    /**
     * A getter, so every access reads the slots of the current composition.
     */
    private val slots get() = activity.composition!!.rootGroup.allSlots()

    private fun openGuide() {
        screen.openPicture("pizza_02")
        screen.tap("Step-by-step guide")
    }

    /**
     * The last Button walked whose children hold the icon wins; !! fails the test if there is
     * none.
     */
    private fun enabled(image: String): Boolean = screen.find(image)!!.let { icon ->
        var button: standin.compose.UiNode? = null
        screen.root.walk { node -> if (node.kind == "Button" && icon in node.children) button = node }
        button!!.enabled
    }

    /** The trim end of each guide line on screen, in page order. */
    private fun trims(): List<Float> {
        val trims = ArrayList<Float>()
        screen.root.walk { (it.data as? VectorPath)?.let { path -> trims.add(path.trimEnd) } }
        return trims
    }

    @Test
    fun nextAndBackStepThroughThePagesToBothEnds() {
        openGuide()
        // Eight taps from page 1 reach page 9 of 9.
        repeat(8) { screen.tap("ic_next") }

        assertTrue(screen.text(), screen.shows("9/9"))
        assertFalse(enabled("ic_next"))
        assertTrue(screen.shows("pizza_02"))

        screen.tap("ic_previous")
        assertTrue(screen.shows("8/9"))
        // All ten lines are at 1 on page 8, and one page back the last two fall to 0, so a page
        // can cover more than one line.
        assertEquals(List(10) { 1f }, trims())

        screen.tap("ic_previous")
        assertTrue(screen.shows("7/9"))
        assertEquals(listOf(0f, 0f), trims().takeLast(2))

        repeat(6) { screen.tap("ic_previous") }
        assertTrue(screen.shows("1/9"))
        assertFalse(enabled("ic_previous"))
        assertEquals(listOf(1f) + List(9) { 0f }, trims())
    }

    @Test
    fun thePictureOpenedAtStepKStartsThere() {
        val nav = slots.filterIsInstance<NavHostController>().first()
        // Route content/5/3/false opens save 5 at step 3 in guide mode, shown as page 4/9 because
        // pages count from 1.
        nav.navigate("content/5/3/false")
        screen.waitFor(0)

        assertTrue(screen.text(), screen.shows("4/9"))
        assertTrue(enabled("ic_previous"))
        assertEquals(listOf(1f, 1f, 1f, 1f, 0f), trims().take(5))
        // distinct().single() requires exactly one DragState among the slots.
        assertEquals(3, slots.filterIsInstance<DragState>().distinct().single().startStep)
    }

    @Test
    fun theSixthStepShowsTheFinishInterstitialOnlyOnce() {
        openGuide()
        // Five taps reach step 5, page 6/9, with no ad; the next tap reaches step 6, which shows
        // the interstitial.
        repeat(5) { screen.tap("ic_next") }
        assertFalse(screen.shows("Close ad"))
        screen.tap("ic_next")
        screen.waitUntilShown("Close ad")
        screen.tap("Close ad")
        screen.waitFor(300)

        // The page strip's callback runs again, as when the sixth step is reached anew.
        screen.remembered<IndexCallback>()!!(6)
        screen.waitFor(300)

        // A second callback for step 6 shows no ad.
        assertFalse(screen.text(), screen.shows("Close ad"))
    }
}
