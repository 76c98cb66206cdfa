/*
 * Shows the editor's main screen and routes canvas touches into the drawing state only while the
 * phase is DrawAction. In any other phase, touches are still received but change nothing.
 */
package app.editor.content

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import app.brush.ImageBrush
import app.drawing.CanvasCallbacks
import app.drawing.DrawingViewState
import app.editor.action.DrawAction
import app.editor.action.EditorAction
import app.serialization.AbstractEncoder
import app.ui3.DragState
import app.ui3.strokeEnd
import app.ui3.strokeStart
import app.ui3.strokeTo
import drawing.PathProperties
import kotlinx.coroutines.CoroutineScope

/** The colouring body: the editor screen (canvas, tools, panels); the finger draws while the phase is drawing. */
fun DrawingContent(
    strokeWidth: Float, dragState: DragState, brush: ImageBrush, action: EditorAction, paths: SnapshotStateList<*>,
    pathProperties: PathProperties, coroutineScope: CoroutineScope,
) {
    val context = LocalContext.current
    // The phase is checked here once, so a phase change takes effect only when this recomposes and
    // builds new touch handlers.
    AbstractEncoder.MainScreen(context, 1f, dragState, DrawingViewState.Ready, ColouringTouches(dragState, action == DrawAction))
}

private class ColouringTouches(val dragState: DragState, val drawing: Boolean) : CanvasCallbacks {
    /**
     * Down starts a stroke, move extends it and up ends it, matching the order in which
     * CanvasCallbacks are called.
     */
    override fun onDown(x: Float, y: Float) {
        if (drawing) dragState.strokeStart(x, y)
    }

    override fun onMove(x: Float, y: Float) {
        if (drawing) dragState.strokeTo(x, y)
    }

    override fun onUp() {
        if (drawing) dragState.strokeEnd()
    }
}
