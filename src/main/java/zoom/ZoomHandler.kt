/*
 * A draw callback for the zoom box that reuses NavGraphLambda to paint the drawing, then paints
 * the overlay bitmap over it.
 */
package zoom

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.nav.NavGraphLambda
import drawing.PathProperties
import editor.EditorActionIdle

/** Draws the drawing's layers in the zoom box: [layer], [result] and the live [path] as [properties] say, then [overlay]. */
class ZoomHandler(
    private val layer: ImageBitmap?,
    private val result: ImageBitmap?,
    private val properties: PathProperties,
    private val path: Path,
    private val overlay: ImageBitmap?,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // A new NavGraphLambda is built on each draw with an empty second path, the idle editor
        // action and empty lists, so only the given layers and live path reach it.
        NavGraphLambda(layer, result, properties, path, Path(), EditorActionIdle, emptyList(), emptyList(), SnapshotStateList())(scope)
        // Drawn last, so it lies on top, with its top-left corner at the origin; a null overlay is
        // skipped.
        overlay?.let { scope.drawImage(it) }
    }
}
