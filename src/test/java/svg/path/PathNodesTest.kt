package svg.path

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PathNodesTest {
    private fun points(pathData: String): List<Pair<Float, Float>> =
        PathNodes.toPath(pathData, Path()).map { (it as PointF).let { p -> p.x to p.y } }

    @Test
    fun splitsCommandsAndNumbersWrittenWithoutSeparators() {
        val nodes = PathNodes.createNodesFromPathData("M1.5.5l2-3a30,30 0 1,0 60,0z")

        assertEquals("Mlaz", nodes.map { it.type }.joinToString(""))
        assertArrayEquals(floatArrayOf(1.5f, 0.5f), nodes[0].params, 0f)
        assertArrayEquals(floatArrayOf(2f, -3f), nodes[1].params, 0f)
        assertArrayEquals(floatArrayOf(30f, 30f, 0f, 1f, 0f, 60f, 0f), nodes[2].params, 0f)
        assertEquals(0, nodes[3].params.size)
    }

    @Test
    fun guidePointsFollowTheLineAndFillLongStraightRuns() {
        assertEquals(listOf(0f to 0f, 100f to 0f, 200f to 0f), points("M0,0 H200"))
        assertEquals(listOf(10f to 10f, 10f to 100f), points("M10,10 V100"))
        assertEquals(listOf(10f to 10f, 40f to 30f, 70f to 50f), points("M10,10 l30,20 30,20"))
    }

    @Test
    fun thePathCoversTheArcsOfACircle() {
        val path = Path()
        PathNodes.toPath("M100,400 A300,300 0 0,1 700,400 A300,300 0 0,1 100,400", path)
        val bounds = RectF()
        @Suppress("DEPRECATION")
        path.computeBounds(bounds, true)

        assertEquals(RectF(100f, 100f, 700f, 700f).toShortString(), RectF(
            Math.round(bounds.left).toFloat(), Math.round(bounds.top).toFloat(),
            Math.round(bounds.right).toFloat(), Math.round(bounds.bottom).toFloat()
        ).toShortString())
    }
}
