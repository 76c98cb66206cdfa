/*
 * Builds the tracing screen in composition and turns touch into editor actions. TraceCanvas starts
 * the trace once, then builds the drawing layers and the dashed guide from the drag state's pages.
 * It draws both under one pan-and-zoom transform, and trace feeds the pointer stream back to the
 * drag state as Down, Move and Up actions.
 */
package app.ui3

import androidx.compose.runtime.Composer
import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize
import app.editor.action.Down
import app.editor.action.Move
import app.editor.action.Up
import app.nav.NavGraphLambda
import drawing.PathProperties
import zoom.anim.DashedPathDrawer

/**
 * Tracing on the screen: the step counter and the canvas filling the screen (the step's dashed guide, the lines done,
 * the live stroke, the check circles and the touch points), zoomed by the drag state's transform; one finger traces.
 */
fun TraceCanvas(dragState: DragState, context: Context, composer: Composer) {
    // Paired with endReplaceableGroup at the end, so every path through the body must reach it.
    composer.startReplaceableGroup(-1546327004)
    // Runs only while no step is loaded: the trace starts sized to the full display in pixels,
    // with its density.
    if (dragState.stepState.value == null) {
        val metrics = context.resources.displayMetrics
        dragState.startTrace(context, IntSize(metrics.widthPixels, metrics.heightPixels), metrics.density)
    }
    val lines = dragState.pages()
    // One state per circle across all lines, holding the radius times the hint value; a hint of
    // 0.5 turns a radius of 40 into 20.
    val radii: List<State<Float>> = lines.flatMap { it.circles }.map { mutableStateOf(it.radius * dragState.hint.value) }
    val layers = NavGraphLambda(
        dragState.imgParchment.value, dragState.imgDrawing.value, PathProperties(color = Color(0xFF3F51B5)),
        dragState.livePath, Path(), dragState.mode.value, lines, radii, dragState.points,
    )
    val guide = DashedPathDrawer(arrayListOf(lines), dragState.fitOffset, dragState.fitScale, Color(0xFF9E9E9E))
    val scale = dragState.transform.scale.value
    val pan = dragState.transform.pan.value
    val centroid = dragState.transform.centroid.value
    val onDraw: DrawScope.() -> Unit = {
        withTransform({
            translate(pan.x, pan.y)
            scale(scale, scale, centroid)
        }) {
            // The guide is drawn first, so the layers paint over the dashed line.
            guide(this)
            layers(this)
        }
    }
    Text("${dragState.count}/${dragState.steps.size}")
    // Keyed on dragState, so a new drag state restarts the gesture loop.
    Canvas(Modifier.pointerInput(dragState) { trace(dragState) }, onDraw)
    composer.endReplaceableGroup()
}

/** One finger at a time: Down where it lands, Move along while it is the only one down, Up when it lifts. */
private suspend fun PointerInputScope.trace(dragState: DragState) = awaitEachGesture {
    val down = awaitFirstDown()
    dragState.dispatch(Down(down.position.packedValue))
    while (true) {
        val event = awaitPointerEvent()
        // When the first finger no longer appears in the event, the gesture ends.
        val change = event.changes.firstOrNull { it.id == down.id } ?: break
        if (!change.pressed) break
        // Events without movement send nothing.
        if (change.position != change.previousPosition) dragState.dispatch(Move(change.position.packedValue))
        // A second pressed finger ends this gesture, though the Move for this event was already
        // sent.
        if (event.changes.count { it.pressed } >= 2) break
    }
    // Every break reaches here, so each Down gets one Up.
    dragState.dispatch(Up.INSTANCE)
}
