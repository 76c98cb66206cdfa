package zoom

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import drawing.PathProperties

/** Draws the drawing's layers in the zoom box: [layer], [result], the live [path] (as [properties] say), then [overlay]. */
class ZoomHandler(
    private val layer: ImageBitmap?,
    private val result: ImageBitmap?,
    private val properties: PathProperties,
    private val path: Path,
    private val overlay: ImageBitmap?,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        layer?.let { scope.drawImage(it) }
        result?.let { scope.drawImage(it) }
        scope.drawPath(path, properties.color, style = Stroke(properties.strokeWidth))
        overlay?.let { scope.drawImage(it) }
    }
}
