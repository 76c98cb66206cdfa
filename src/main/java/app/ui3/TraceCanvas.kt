package app.ui3

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.IntSize
import app.editor.action.Down
import app.editor.action.Move
import app.editor.action.Up
import app.nav.NavGraphLambda
import app.ui.util.ComposeHelpers
import drawing.PathProperties
import standin.compose.DrawElement
import standin.compose.Modifiers
import standin.compose.PointerElement
import zoom.anim.DashedPathDrawer

/**
 * Tracing on the screen: the step counter and the canvas filling the screen (the step's dashed guide, the lines done,
 * the live stroke, the check circles and the touch points), zoomed by the drag state's transform; one finger traces.
 */
fun TraceCanvas(dragState: DragState, context: Context, composer: K.p_2) {
    composer.startGroup(-1546327004)
    if (dragState.stepState.value == null) {
        val metrics = context.resources.displayMetrics
        dragState.startTrace(context, IntSize(metrics.widthPixels, metrics.heightPixels), metrics.density)
    }
    val lines = dragState.pages()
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
            guide(this)
            layers(this)
        }
    }
    val input: suspend q0.y_2.() -> Unit = { trace(dragState) }
    composer.emit("Text", Modifier) { text = "${dragState.count}/${dragState.steps.size}" }
    composer.emit("Canvas", Modifiers.with(Modifiers.with(Modifier, PointerElement(dragState, input)), DrawElement(false, onDraw))) {
        data = onDraw
    }
    composer.endGroup()
}

/** One finger at a time: Down where it lands, Move along while it is the only one down, Up when it lifts. */
private suspend fun q0.y_2.trace(dragState: DragState) {
    while (true) {
        val down = awaitPointerEvent().a.firstOrNull { it.pressed && !it.previousPressed } ?: continue
        dragState.dispatch(Down(down.position))
        ComposeHelpers.trackPointerWhile(this, down.a, { f.t.a.count { it.pressed } < 2 }) { change ->
            dragState.dispatch(Move((change as q0.n_2).position))
        }
        dragState.dispatch(Up.INSTANCE)
    }
}
