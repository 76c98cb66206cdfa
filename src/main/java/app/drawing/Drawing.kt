package app.drawing

import android.content.Context
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import app.editor.action.BrushSelect
import app.editor.action.ChangeDrawMode
import app.editor.action.ColorSelect
import app.editor.action.WidthBrushSelect
import app.carousel.ColorPalettes
import app.nav.NavGraphLambda
import app.serialization.AbstractEncoder
import app.ui.widgets.LazyListContent
import app.ui3.Flow
import app.ui4.CloudContentLambda
import app.ui4.CloudLambda
import app.ui4.CloudOffsetLambda
import app.ui4.ColorSelectorLambda
import app.ui4.SelectorIconLambda
import app.ui4.ToggleIconLambda
import androidx.compose.foundation.lazy.LazyRow
import skywave.draw.food.R
import app.ui3.DragState
import app.ui3.drawArt
import drawing.PathProperties
import editor.EditorActionIdle
import app.brush.BrushPreviewRenderer
import app.brush.BrushStyle
import kotlinx.coroutines.CoroutineScope

enum class DrawingViewState { Loading, Ready }

/** Which settings panel the editor shows. */
enum class ToolMode { None, Colors, Brushes, Width }

/** One stroke of the user's drawing. */
class DrawnPath(val path: Path, val color: Color, val style: BrushStyle, val isErase: Boolean = false)

/** Touches on the drawing canvas. */
interface CanvasCallbacks {
    fun onDown(x: Float, y: Float)
    fun onMove(x: Float, y: Float)
    fun onUp()
}

/** The brush sizes and types the settings panel offers. */
class BrushSettings(val sizes: List<Float> = listOf(10f, 20f, 40f), val types: List<Int> = listOf(0, 1))

/** The first-use hint shown over the editor until dismissed. */
class Tutorial {
    val visible = mutableStateOf(true)

    fun Content(primaryRes: Int, secondaryRes: Int) {
        if (!visible.value) return
        val composer = K.p_2.current
        val context = androidx.compose.ui.platform.LocalContext.current as Context
        composer.emit("Tutorial", Modifier, {
            composer.emit("Text", Modifier) { text = context.getString(primaryRes) }
            composer.emit("Text", Modifier) { text = context.getString(secondaryRes) }
            composer.emit("Button", Modifier) { text = "ok"; onClick = { visible.value = false } }
        })
    }
}

/** Editor values by kind: 0 eraser on or off, 1 brush width, 2 brush type. */
class ViewModelValueAction<T>(private val viewModel: DragState, private val kind: Int) : (T) -> Unit {
    override fun invoke(value: T) {
        viewModel.dispatch(
            when (kind) {
                0 -> ChangeDrawMode(value as Boolean)
                1 -> WidthBrushSelect(value as Float)
                else -> BrushSelect(value as Int)
            }
        )
    }
}

class BrushColorChange(private val viewModel: DragState) : (Color) -> Unit {
    override fun invoke(color: Color) {
        viewModel.dispatch(ColorSelect(color.value.toLong()))
    }
}

private fun button(text: String, enabled: Boolean = true, onClick: () -> Any?) {
    K.p_2.current.emit("Button", Modifier) { this.text = text; this.enabled = enabled; this.onClick = { onClick() } }
}

/** The canvas: the picture's colouring art, the strokes' layer and the stroke being drawn; one finger draws. */
fun DrawingCanvas(
    viewState: DrawingViewState, progress: Float, paths: List<DrawnPath>, currentStep: Int, viewModel: DragState,
    context: Context, callbacks: CanvasCallbacks, brushStyle: BrushStyle, brushColor: Color, scope: CoroutineScope, scale: Float
) {
    val properties = PathProperties(brushStyle.type, viewModel.isEraser.value, brushColor, brushStyle.size)
    val layers = NavGraphLambda(
        viewModel.colourLayer, null, properties, viewModel.colourPath, viewModel.colourPath, EditorActionIdle,
        emptyList(), emptyList(), SnapshotStateList(),
    )
    val side = viewModel.colourLayer?.bitmap?.width ?: 0
    val modifier = standin.compose.Modifiers.with(Modifier, standin.compose.PointerElement(callbacks, TouchLoop(callbacks)))
    Canvas(modifier) {
        drawContext.canvas.internalCanvas.save()
        drawContext.canvas.internalCanvas.scale(scale, scale)
        viewModel.drawArt(context, drawContext.canvas.internalCanvas, side)
        layers(this)
        drawContext.canvas.internalCanvas.restore()
    }
}

/** One finger on the canvas: down, moves, up go to [callbacks]. */
class TouchLoop(private val callbacks: CanvasCallbacks) : suspend (q0.y_2) -> Unit {
    override suspend fun invoke(scope: q0.y_2) {
        while (true) {
            for (change in scope.awaitPointerEvent().a) {
                val x = Float.fromBits((change.position shr 32).toInt())
                val y = Float.fromBits(change.position.toInt())
                when {
                    change.pressed && !change.previousPressed -> callbacks.onDown(x, y)
                    change.pressed -> callbacks.onMove(x, y)
                    change.previousPressed -> callbacks.onUp()
                }
            }
        }
    }
}

/** The tools: undo, redo, the eraser, the palette (showing the colour), the brush types and the widths. */
fun DrawingToolbar(
    hasUndo: Boolean, hasRedo: Boolean, fillEnabled: Boolean, toolMode: ToolMode, brushColor: Color, transition: Transition<ToolMode>,
    isDefaultBrushType: Boolean, onUndo: () -> Any?, onRedo: () -> Any?, onFill: (Boolean) -> Unit, onColors: () -> Any?,
    onBrushes: () -> Any?, onWidth: () -> Any?
) {
    val composer = K.p_2.current
    val context = composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as Context
    composer.emit("Row", Modifier, {
        button(context.getString(R.string.undo), hasUndo, onUndo)
        button("redo", hasRedo, onRedo)
        face(ToggleIconLambda(fillEnabled)) { onFill(!fillEnabled) }
        face(SelectorIconLambda.CLIPPED_ICON, onColors)
        face(ColorSelectorLambda(brushColor.value.toLong()), onColors)
        face(SelectorIconLambda.PLAIN_ICON, onBrushes)
        button("width", isDefaultBrushType, onWidth)
    })
}

/** A tool button showing one of the toolbar's faces (a row-scope content lambda). */
private fun face(face: X5.f_2, onClick: () -> Any?) {
    val composer = K.p_2.current
    composer.emit("IconButton", Modifier, { face.invoke(w.q_2(), composer, 0) }) { this.onClick = { onClick() } }
}

/** The open panel over a dimmed backdrop (a tap on it closes the panel): colours, brush types or widths 10 to 80. */
fun BrushSettingsPanel(
    toolMode: ToolMode, brushColor: Color, brushes: BrushPreviewRenderer, brushSettings: BrushSettings, size: Float, type: Int,
    transition: Transition<ToolMode>, scope: CoroutineScope, onDismiss: () -> Any?, onSize: (Float) -> Unit, onType: (Int) -> Unit,
    onColor: (Color) -> Unit
) {
    if (toolMode == ToolMode.None) return
    val composer = K.p_2.current
    composer.emit("Backdrop", Modifier) { description = "backdrop"; onClick = { onDismiss() } }
    composer.emit("Panel", Modifier, {
        when (toolMode) {
            ToolMode.Colors -> {
                val colors = ColorPalettes.materialColors.map { ((it as e0.u_2).a shr 32).toInt() }
                val content = LazyListContent(colors, Flow { onColor(Color(((it as ColorSelect).color).toULong())) }, brushColor)
                @Suppress("UNCHECKED_CAST")
                CloudLambda(e0.u_2.e, scope as? n6.e_2 ?: object : n6.e_2, CoroutineScope by scope {}, ArrayList(colors), content as X5.c_2)(w.q_2(), composer, 0)
            }
            ToolMode.Brushes -> {
                @Suppress("UNCHECKED_CAST")
                CloudContentLambda(brushes, type, onType as X5.c_2)(w.q_2(), composer, 0)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                CloudOffsetLambda(size, onSize as X5.c_2)(w.q_2(), composer, 0)
            }
        }
    })
}

fun MessageToast(message: String) {
    K.p_2.current.emit("Toast", Modifier) { text = message }
}
