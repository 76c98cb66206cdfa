/*
 * Composes a full-size DrawingCanvas inside a box, drawing through a ZoomHandler built from the
 * layer, result, tool settings, path and overlay. The handler is remembered and rebuilt only when
 * one of those five inputs changes. All content sits in a movable group keyed by the state.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import canvas.DrawingCanvas
import app.ui3.DragState as Flow
import drawing.PathProperties as ToolSettings
import zoom.ZoomHandler
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ImageBitmap

internal class ZoomableContent(
    private val state: Flow,
    private val layer: ImageBitmap,
    private val result: ImageBitmap?,
    private val properties: ToolSettings,
    private val path: Path,
    private val overlay: ImageBitmap?
) : @Composable (BoxScope, Composer, Int) -> Unit {
    @Composable override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        // Recomposition is skipped only when the flags masked by 0x11 equal 0x10 and the composer
        // allows skipping.
        if (p3 and 0x11 == 0x10 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // The movable group is keyed by the value of state.color(). A different value is
            // treated as distinct content, so its remembered handler is not carried over.
            val groupKey = state.color()
            // Content is keyed by the current offset of the state
            p2.startMovableGroup(1152254115, groupKey)
            val modifier = Modifier.fillMaxSize()
            p2.startReplaceableGroup(1152259743)
            // The changed calls are chained with non-short-circuit or, so all five inputs are
            // compared and recorded on every pass.
            val changed1 = p2.changed(layer)
            val changed2 = changed1 or p2.changed(result)
            val changed3 = changed2 or p2.changed(properties)
            val changed4 = changed3 or p2.changed(path)
            val changed5 = changed4 or p2.changed(overlay)
            val remembered = p2.rememberedValue()
            val onDraw = if (changed5 || remembered === Composer.Empty) {
                val handler = ZoomHandler(layer, result, properties, path, overlay)
                p2.updateRememberedValue(handler)
                handler
            } else remembered
            p2.endReplaceableGroup()
            DrawingCanvas(modifier, onDraw as (DrawScope) -> Unit, p2, 6)
            // This must come after the canvas call to close the movable group opened with the
            // state key.
            p2.endMovableGroup()
        }
    }
}
