/*
 * Checks that DragShadow draws its content through a CanvasScope onto the very canvas it is given,
 * inside one extra save that is restored afterwards, and reports its size and a centred touch
 * point.
 */
package drag

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import drawing.CanvasScope
import graphics.PlatformCanvas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import units.ScreenDensity

@RunWith(RobolectricTestRunner::class)
class DragShadowTest {
    @Test
    fun shadowDrawsAtItsSizeAndCentresTheTouch() {
        // Packs width 301 and height 201 as float bits into one Long, width in the high half. The
        // metrics become 301 by 201, and the touch point is half of each, 150 by 100, with the
        // fraction of 150.5 dropped.
        val size = (301f.toRawBits().toLong() shl 32) or 201f.toRawBits().toLong()
        val canvas = Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        var drawn: Any? = null
        val shadow = DragShadow(ScreenDensity(2f), size, { scope ->
            val state = (scope as CanvasScope).state
            drawn = (state.canvas as PlatformCanvas).target
            // While drawing, the canvas holds one save beyond its starting count.
            assertEquals(size to 1, state.size to canvas.saveCount - 1)
        })
        shadow.onDrawShadow(canvas)
        assertSame(canvas, drawn)
        assertEquals(1, canvas.saveCount)
        val metrics = Point()
        val touch = Point()
        shadow.onProvideShadowMetrics(metrics, touch)
        assertEquals(Point(301, 201), metrics)
        assertEquals(Point(150, 100), touch)
    }
}
