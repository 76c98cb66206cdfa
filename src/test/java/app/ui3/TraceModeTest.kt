/*
 * Drives trace mode, where a drag along a line's circles counts a step. It checks the step
 * counter, the saved progress and the zoom that frames each line. Screen positions come from the
 * DragState transform, so drags land on circles at any zoom. The trace screen is reached through
 * the menu, or in the last test straight through a navigation route.
 */
package app.ui3

import androidx.compose.ui.geometry.Offset
import app.drawing2.Line
import editor.EditorActionSelect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import skywave.draw.food.MainActivity
import skywave.draw.food.Screen
import androidx.navigation.NavHostController

@RunWith(RobolectricTestRunner::class)
class TraceModeTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val screen = Screen(activity).also { it.waitFor(5000) }
    /**
     * A getter, so each use reads the current DragState; a missing one fails with the screen text
     * as its message.
     */
    private val state get() = checkNotNull(screen.remembered<DragState>()) { screen.text() }

    /** Taps [label], then closes the interstitial if one shows. */
    private fun tap(label: String) {
        screen.tap(label)
        // Waits both after the tap and after closing, so the ad and the next screen each settle
        // before the test goes on.
        screen.waitFor(500)
        if (screen.shows("Close ad")) screen.tap("Close ad")
        screen.waitFor(500)
    }

    private fun openTrace() {
        screen.openPicture("pizza_02")
        tap("Draw on the screen")
        // The trace screen is ready only once its DragState is remembered.
        screen.waitUntil { screen.remembered<DragState>() != null }
    }

    /** Where the content point [p] shows on the screen under the current zoom. */
    private fun onScreen(p: Offset): Offset = state.transform.let { it.centroid.value + (p - it.centroid.value) * it.scale.value + it.pan.value }

    /** A drag through the centres of the first [count] of [line]'s circles, each moved by [shift] on the screen. */
    private fun traceAlong(line: Line, shift: Float = 0f, count: Int = line.circles.size) =
        screen.drag(line.circles.take(count).flatMap { onScreen(Offset(it.point.x, it.point.y)).let { s -> listOf(s.x + shift, s.y + shift) } })

    private fun assertZoomedOnto(line: Line) {
        val t = state.transform
        assertEquals(line.ratio, t.scale.value, 1e-3f)
        // A pan of (pivot − centroid)(1 − ratio) keeps the pivot fixed on screen, since centroid +
        // (pivot − centroid)·ratio + pan gives back the pivot. For example, centroid (100, 100),
        // pivot (140, 100) and ratio 2 give pan (−40, 0), and 100 + 80 − 40 = 140.
        val expected = (line.pivot - t.centroid.value) * (1 - line.ratio)
        assertEquals(expected.x, t.pan.value.x, 1e-2f)
        assertEquals(expected.y, t.pan.value.y, 1e-2f)
    }

    @Test
    fun tracingHalfALineCountsTheStepSavesItAndZoomsOntoTheNext() {
        openTrace()
        assertTrue(screen.text(), screen.shows("0/8"))
        assertZoomedOnto(state.steps[0][0])

        val line = state.pages()[0]
        // Half the circles, rounded up: seven circles give a drag through the first four, which is
        // enough to count the line.
        traceAlong(line, count = (line.circles.size + 1) / 2)
        screen.waitUntilShown("1/8")

        assertTrue(screen.text(), screen.shows("1/8"))
        assertEquals(1, state.index())
        assertZoomedOnto(state.steps[1][0])
        val saved = screen.remembered<main.MainViewModel>()!!
        // Progress is written after the counter moves, so the test waits for it before checking
        // that it is 1.
        screen.waitUntil { saved.savedIndex(state.saveId) != null }
        assertEquals(1, saved.savedIndex(state.saveId))
    }

    @Test
    fun aDragThatMissesMostCirclesDoesNotCount() {
        openTrace()
        val line = state.pages()[0]
        // Shifting every point 60 pixels right and down misses the circles. None is marked
        // touched, the counter stays at 0/8, the zoom stays on the first line and nothing is
        // saved.
        traceAlong(line, shift = 60f)
        // The mode goes back to select once the drag has been handled, and only then are the
        // checks meaningful.
        screen.waitUntil { state.mode.value == EditorActionSelect }

        assertTrue(screen.text(), screen.shows("0/8"))
        assertEquals(0, state.index())
        assertTrue(line.circles.none { it.isTouch.value })
        assertZoomedOnto(state.steps[0][0])
        assertNull(screen.remembered<main.MainViewModel>()!!.savedIndex(state.saveId))
    }

    @Test
    fun aTouchOnTheClosedLineDoesNotCount() {
        openTrace()
        val start = onScreen(state.pages()[0].circles[0].point.let { Offset(it.x, it.y) })
        // A two-pixel drag that starts on the first circle must leave the counter at 0/8.
        screen.drag(listOf(start.x, start.y, start.x + 2, start.y))
        screen.waitUntil { state.mode.value == EditorActionSelect }

        assertTrue(screen.text(), screen.shows("0/8"))
    }

    @Test
    fun theLastLineLeadsOnToColouringWhereTheFinishedPictureOpensAgain() {
        // Opens the route for 103, with 7 and true as its other parts, and skips the menu. Tracing
        // the one line shown then saves 8 for 103 and opens the colouring tools.
        screen.remembered<NavHostController>()!!.navigate("content/103/7/true")
        screen.waitFor(500)
        traceAlong(state.pages()[0])
        screen.waitUntilShown("ic_palette")
        assertEquals(8, screen.remembered<main.MainViewModel>()!!.savedIndex(103))

        // With 8 in the route, the screen goes straight to colouring: the palette shows and no 7/8
        // counter does.
        screen.remembered<NavHostController>()!!.navigate("content/103/8/true")
        screen.waitUntilShown("ic_palette")
        assertTrue(screen.text(), screen.shows("ic_palette") && !screen.shows("7/8"))
    }
}
