// Stand-in for Compose foundation's Image: an image node with the painter's resource name (or, for a vector painter,
// its content inside) or the bitmap.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import standin.compose.PainterSpec
import standin.compose.runningComposer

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
