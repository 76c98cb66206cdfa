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

internal class ZoomableContent(
    private val state: Flow,
    private val onPanChange: e0.g_2,
    private val onRotationChange: e0.g_2?,
    private val onZoomChange: ToolSettings,
    private val maxCameraDistance: e0.i_2,
    private val minCameraDistance: e0.g_2?
) : @Composable (w.q_2, Composer, Int) -> Unit {
    @Composable override fun invoke(p1: w.q_2, p2: Composer, p3: Int) {
        // Skips only when the parameter bits report no change and the composer allows skipping.
        if (p3 and 0x11 == 0x10 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val clickFun = state.color()
            // Content is keyed by the current offset of the state
            p2.startMovableGroup(1152254115, clickFun)
            val modifier = Modifier.fillMaxSize()
            p2.startReplaceableGroup(1152259743)
            val temp = onPanChange
            val changed1 = p2.changed(temp)
            val obj = onRotationChange
            val changed2 = changed1 or p2.changed(obj)
            val obj2 = onZoomChange
            val changed3 = changed2 or p2.changed(obj2)
            val obj3 = maxCameraDistance
            val changed4 = changed3 or p2.changed(obj3)
            val obj4 = minCameraDistance
            val changed5 = changed4 or p2.changed(obj4)
            val contentSpring = p2.rememberedValue()
            // ZoomHandler is rebuilt when any of its five inputs changed, so it never keeps stale
            // callbacks.
            val clickableFunction = if (changed5 || contentSpring === Composer.Empty) {
                val temp3 = ZoomHandler(temp, obj, obj2, obj3, obj4)
                p2.updateRememberedValue(temp3)
                temp3
            } else contentSpring
            p2.endReplaceableGroup()
            DrawingCanvas(modifier, clickableFunction as (DrawScope) -> Unit, p2, 6)
            // Must pair with the movable group started above, or the composer's group structure
            // breaks.
            p2.endMovableGroup()
        }
    }
}
