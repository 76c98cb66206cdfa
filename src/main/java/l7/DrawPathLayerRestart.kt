// The restart lambda of ComposeHelpers.DrawPathLayer.
package l7

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import app.ui.util.ComposeHelpers
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/**
 * Keeps the arguments of one DrawPathLayer call, its Long fields included, and passes them back as
 * stored.
 */
class DrawPathLayerRestart(
    val modifier: Modifier, val touchPosition: Long, val lines: java.util.ArrayList<*>, val paths: List<*>, val pathProperty: drawing.PathProperties,
    val offset: Long, val scale: Float, val screenSize: Long, val image: ImageBitmap?, val imageSize: d7.PictureSize, val density: Float,
    val imagePadding: Long, val changed: Int, val changed1: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        // this.changed gets bit 0 ORed in, marking a forced call; both words then go through
        // updateChangedFlags.
        ComposeHelpers.DrawPathLayer(
            modifier, touchPosition, lines, paths, pathProperty, offset, scale, screenSize, image, imageSize, density,
            imagePadding, composer as Composer, updateChangedFlags(this.changed or 1), updateChangedFlags(changed1)
        )
        return Unit
    }
}
