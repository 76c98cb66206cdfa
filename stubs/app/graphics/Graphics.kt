// Stand-ins for Compose's Brush, ImageBitmap, ImageBitmap.asAndroidBitmap and GraphicsLayerScope under the readable
// names app.graphics.Painter, ShareableImage, ImageUtils.toBitmap and GraphicsLayerScope.
package app.graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap

typealias Painter = androidx.compose.ui.graphics.Brush
typealias ShareableImage = androidx.compose.ui.graphics.ImageBitmap
typealias GraphicsLayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

object ImageUtils {
    @JvmStatic
    fun toBitmap(image: ShareableImage): Bitmap = image.asAndroidBitmap()
}
