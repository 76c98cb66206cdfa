/*
 * Builds the composable content of a zoomable area, though it never reads the ZoomableScope it
 * receives. It emits three things in order: the painter image at full size with padding, then a
 * full-size canvas drawn through NavGraphLambda from the paints, paths and line lists, then the
 * saved point, which appears only in the ZoomedIn mode.
 */
package zoom.anim

import android.graphics.PointF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap as Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import app.nav.NavGraphLambda
import app.drawing2.Line
import drawing.PathInfo
import app.ui3.DragState as EditorViewModel
import insets.pad
import points.PointItem
import drawing.PathProperties
import editor.EditorActionSelect as ZoomedIn
import editor.EditorActionType as ZoomMode
import widgets.drawSavedPath
import zoomable.ZoomableScope

internal class ZoomableContent(
    private val padding: Dp,
    private val insets: Long,
    private val painter: Painter,
    private val viewModel: EditorViewModel,
    private val paint: Paint?,
    private val previewPaint: Paint?,
    private val pathProperties: PathProperties,
    private val path: Path,
    private val previewPath: Path,
    private val mode: ZoomMode,
    private val lines: List<Line>,
    private val previewLines: List<Line>,
    private val items: SnapshotStateList<*>,
    private val index: Int,
    private val savedPoint: Pair<*, *>,
    private val selectedIndex: MutableIntState,
    private val pathInfo: State<PathInfo>
) {
    @Composable
    operator fun invoke(scope: ZoomableScope) {
        // The bottom edge gets pad(insets) on top of the normal padding, while the other three
        // edges use padding alone.
        Image(
            painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(padding, padding, padding, pad(insets) + padding)
        )
        // The canvas is recreated whenever the canvas offset changes
        key(viewModel.canvasOffset()) {
            Canvas(Modifier.fillMaxSize()) {
                // The casts are unchecked, so previewLines must hold State<Float> values and items
                // must hold PointItem values.
                NavGraphLambda(paint, previewPaint, pathProperties, path, previewPath, mode, lines, previewLines as List<State<Float>>, items as SnapshotStateList<PointItem>)(this)
            }
        }
        // The saved point needs three things: ZoomedIn mode, a selected index equal to this index,
        // and a nonzero pathInfo count. Because this line reads those states, the composable
        // recomposes when any of them changes.
        if (mode == ZoomedIn && selectedIndex.intValue == this.index && pathInfo.value.count != 0) {
            // savedPoint.second must be a PointF, or the cast throws.
            drawSavedPath(savedPoint.second as PointF)
        }
    }
}
