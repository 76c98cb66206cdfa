/*
 * Checks loadCachedImage, which takes a name and reads the PNG of that name from filesDir as a
 * mutable bitmap, or gives null when no file exists. The first test writes a red 4 × 3 PNG and
 * checks its size, mutability and a pixel.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Color
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CachedImageLoaderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun savedProgressImageLoadsBackMutable() = runBlocking {
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        File(context.filesDir, "coloring7.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The name coloring7 is looked up as coloring7.png in filesDir.
        val loaded = loadCachedImage(context, "coloring7")!!
        assertEquals(4, loaded.width)
        assertEquals(3, loaded.height)
        assertTrue(loaded.isMutable)
        assertEquals(Color.RED, loaded.getPixel(1, 1))
    }

    @Test
    fun missingImageGivesNull() = runBlocking {
        // An unknown name gives null rather than an exception.
        assertNull(loadCachedImage(context, "coloring404"))
    }
}
