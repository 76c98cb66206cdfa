// Stand-in for Compose foundation's Image: an image node with the painter's resource name or the bitmap.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import standin.compose.PainterSpec

fun Image(
    painter: PainterSpec, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale? = null,
    colorFilter: ColorFilter? = null,
) {
    K.p_2.current.emit("Image", modifier) { image = painter.image; description = contentDescription }
}

fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier) {
    K.p_2.current.emit("Image", modifier) { data = bitmap.bitmap; description = contentDescription }
}
