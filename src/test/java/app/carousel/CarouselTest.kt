/*
 * Checks the carousel's size listener and drag handling against shared state: an Animatable scroll
 * offset, the item width, and the current index, which starts at 2. The size listener must run
 * first, since it sets the width and the scroll bounds that the drag code relies on. Both tests
 * run inside runBlocking, so the coroutines launched on that scope get a turn at each yield.
 */
package app.carousel

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarouselTest {
    private val scroll = Animatable(0f)
    private val width = mutableFloatStateOf(0f)
    private val index = ParcelableSnapshotMutableIntState(2)

    @Test
    fun firstSizeSetsWidthBoundsAndStartOnly() = runBlocking<Unit> {
        val done = mutableStateOf(false)
        // Five items over 1000 px give a width of 200; index 2 is the middle, so the bounds are ±2
        // × 200 = ±400 and the offset starts at 0.
        val listener = CarouselDragListener(5f, List(5) { it }, scroll, this, done, width, index)
        listener(IntSize(1000, 50))
        // yield lets work launched on this scope run before the checks.
        yield()
        assertEquals(200f, width.floatValue)
        assertEquals(400f, scroll.upperBound)
        assertEquals(-400f, scroll.lowerBound)
        assertEquals(0f, scroll.value)
        // A second size is ignored; only the first one sets the width.
        listener(IntSize(500, 50))
        assertEquals(200f, width.floatValue)
        // An empty item list throws IllegalStateException at the first size.
        assertThrows(IllegalStateException::class.java) {
            CarouselDragListener(5f, emptyList<Any>(), scroll, this, mutableStateOf(false), width, index)(IntSize(1000, 50))
        }
    }

    @Test
    fun dragMovesAndSettlesOnNearestItem() = runBlocking<Unit> {
        CarouselDragListener(5f, List(5) { it }, scroll, this, mutableStateOf(false), width, index)(IntSize(1000, 50))
        yield()
        val input = PointerInputScope()
        // Started undispatched so that the gesture loop is already waiting before the first event
        // is posted.
        val gestures = launch(start = CoroutineStart.UNDISPATCHED) { input.carouselLaunch(scroll, this@runBlocking, width, index, 5f) }
        fun change(x: Float, px: Float, down: Boolean, was: Boolean) = PointerInputChange(0, Offset(x, 0f), Offset(px, 0f), down, was)
        input.post(PointerEvent(listOf(change(500f, 500f, true, false))))
        // A drag of 120 px to the left, more than half of 200, followed by release, settles one
        // item on, at offset -200 and index 3.
        input.post(PointerEvent(listOf(change(380f, 500f, true, true))))
        input.post(PointerEvent(listOf(change(380f, 380f, false, true))))
        // Gives the settle animation turns to finish.
        repeat(20) { yield() }
        assertEquals(-200f, scroll.value)
        assertEquals(3, index.intValue)
        // The gesture loop runs until it is cancelled, and runBlocking waits for its children, so
        // without this the test never returns.
        gestures.cancel()
    }
}
