// Stand-in for Compose foundation's Image (also in the forms the decompiled code calls it): an image node with the painter's resource name (or, for a vector painter,
// its content inside) or the bitmap.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.ContentScale
import standin.compose.PainterSpec
import standin.compose.runningComposer

/**
 * Unlike Compose, which scales, aligns, fades and tints the drawing with them, this stub drops
 * contentScale and colorFilter, and the longer forms below also drop alignment and alpha.
 */
fun Image(
    painter: PainterSpec, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale? = null,
    colorFilter: ColorFilter? = null,
) {
    val composer = runningComposer
    @Suppress("UNCHECKED_CAST")
    val vector = (painter.content as ((Any?, Any?, Any?, Any?) -> Any?)?)?.let { { it(painter.width, painter.height, composer, 0); Unit } }
    composer.emit("Image", modifier, vector) { image = painter.image; description = contentDescription; if (vector != null) data = painter }
}

fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier) {
    runningComposer.emit("Image", modifier) { data = bitmap.bitmap; description = contentDescription }
}

/** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) as the decompiled code calls it. */
fun Image(
    painter: PainterSpec, contentDescription: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?,
    alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, mask: Int
) = Image(painter, contentDescription, (modifier ?: Modifier) as Modifier)

/** Image(bitmap) as the decompiled code calls it: the bitmap, the modifier, the content description. */
fun Image(bitmap: ImageBitmap, modifier: Modifier, contentDescription: String?, composer: Composer, changed: Int, mask: Int) {
    (composer as androidx.compose.runtime.ComposerImpl).emit("Image", modifier) { data = bitmap.asAndroidBitmap(); description = contentDescription }
}
