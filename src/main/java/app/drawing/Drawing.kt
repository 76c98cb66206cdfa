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
import app.brush.BrushPreviewRenderer
import app.brush.BrushStyle
import kotlinx.coroutines.CoroutineScope

enum class DrawingViewState { Loading, Ready }

/** Which settings panel the editor shows. */
enum class ToolMode { None, Colors, Brushes, Width }

/** One stroke of the user's drawing. */
class DrawnPath(val path: Path, val color: Color, val style: BrushStyle)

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

/** The colouring editor's state: steps, strokes with undo and redo, brush and colour, the open panel. */
class DrawingViewModel(val steps: List<Any?>) {
    var currentStep = 0
    val brushColor = mutableStateOf(Color.Black)
    val fillEnabled = mutableStateOf(false)
    val toolMode = mutableStateOf(ToolMode.None)
    val brushes = BrushPreviewRenderer()
    val brushSettings = BrushSettings()
    val brushSize = mutableStateOf(20f)
    val brushType = mutableStateOf(0)
    val paths = SnapshotStateList<DrawnPath>()
    val redoStack = ArrayList<DrawnPath>()
    var undoCount = 0
    val tutorial = Tutorial()
    private val messages = ArrayDeque<String>()

    fun currentBrushStyle() = BrushStyle(brushSize.value, brushType.value, 12)

    fun pendingMessage(): String? = messages.firstOrNull()

    fun post(message: String) = messages.addLast(message)

    fun addPath(path: Path) {
        paths.add(DrawnPath(path, brushColor.value, currentBrushStyle()))
        redoStack.clear()
        undoCount++
    }

    fun undo() {
        if (paths.isEmpty() || undoCount == 0) return
        redoStack.add(paths.removeAt(paths.size - 1))
        undoCount--
    }

    fun redo() {
        if (redoStack.isEmpty()) return
        paths.add(redoStack.removeAt(redoStack.size - 1))
        undoCount++
    }
}

/** Editor buttons by kind: 3 undo, 4 redo, 5 colours, 6 brushes, 7 width, 8 close the panel. */
class ViewModelAction(private val viewModel: DrawingViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> viewModel.undo()
            4 -> viewModel.redo()
            5 -> viewModel.toolMode.value = ToolMode.Colors
            6 -> viewModel.toolMode.value = ToolMode.Brushes
            7 -> viewModel.toolMode.value = ToolMode.Width
            else -> viewModel.toolMode.value = ToolMode.None
        }
    }
}

/** Editor values by kind: 0 fill on or off, 1 brush size, 2 brush type. */
class ViewModelValueAction<T>(private val viewModel: DrawingViewModel, private val kind: Int) : (T) -> Unit {
    override fun invoke(value: T) {
        when (kind) {
            0 -> viewModel.fillEnabled.value = value as Boolean
            1 -> viewModel.brushSize.value = value as Float
            else -> viewModel.brushType.value = value as Int
        }
    }
}

class BrushColorChange(private val viewModel: DrawingViewModel) : (Color) -> Unit {
    override fun invoke(color: Color) {
        viewModel.brushColor.value = color
        viewModel.toolMode.value = ToolMode.None
    }
}

private fun button(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    K.p_2.current.emit("Button", Modifier) { this.text = text; this.enabled = enabled; this.onClick = onClick }
}

/** The canvas: the strokes drawn so far; touches go to [callbacks]. */
fun DrawingCanvas(
    viewState: DrawingViewState, progress: Float, paths: List<DrawnPath>, currentStep: Int, viewModel: DrawingViewModel,
    context: Context, callbacks: CanvasCallbacks, brushStyle: BrushStyle, brushColor: Color, scope: CoroutineScope, scale: Float
) {
    val modifier = standin.compose.Modifiers.with(Modifier, standin.compose.PointerElement(callbacks, callbacks))
    Canvas(modifier) {
        drawContext.canvas.internalCanvas.save()
        drawContext.canvas.internalCanvas.scale(scale, scale)
        for (drawn in paths) {
            drawPath(drawn.path, drawn.color, style = Stroke(width = drawn.style.size))
        }
        drawContext.canvas.internalCanvas.restore()
    }
}

fun DrawingToolbar(
    hasUndo: Boolean, hasRedo: Boolean, fillEnabled: Boolean, toolMode: ToolMode, brushColor: Color, transition: Transition<ToolMode>,
    isDefaultBrushType: Boolean, onUndo: () -> Unit, onRedo: () -> Unit, onFill: (Boolean) -> Unit, onColors: () -> Unit,
    onBrushes: () -> Unit, onWidth: () -> Unit
) {
    K.p_2.current.emit("Row", Modifier, {
        button("undo", hasUndo, onUndo)
        button("redo", hasRedo, onRedo)
        button(if (fillEnabled) "fill on" else "fill off") { onFill(!fillEnabled) }
        button("colors", onClick = onColors)
        button("brushes", onClick = onBrushes)
        button("width", isDefaultBrushType, onWidth)
    })
}

fun BrushSettingsPanel(
    toolMode: ToolMode, brushColor: Color, brushes: BrushPreviewRenderer, brushSettings: BrushSettings, size: Float, type: Int,
    transition: Transition<ToolMode>, scope: CoroutineScope, onDismiss: () -> Unit, onSize: (Float) -> Unit, onType: (Int) -> Unit,
    onColor: (Color) -> Unit
) {
    if (toolMode == ToolMode.None) return
    val composer = K.p_2.current
    composer.emit("Panel", Modifier, {
        when (toolMode) {
            ToolMode.Colors -> for (color in listOf(Color.Black, Color.Red, Color(0xFF4CAF50), Color(0xFF2196F3), Color(0xFFFFEB3B))) {
                composer.emit("Box", standin.compose.Modifiers.with(Modifier, standin.compose.ClickElement(true) { onColor(color) })) {
                    description = "color #%08X".format(color.toArgb())
                }
            }
            ToolMode.Brushes -> for (t in brushSettings.types) button(if (t == type) "brush ${t + 1} selected" else "brush ${t + 1}") { onType(t) }
            else -> for (s in brushSettings.sizes) button(if (s == size) "size ${s.toInt()} selected" else "size ${s.toInt()}") { onSize(s) }
        }
        button("close", onClick = onDismiss)
    })
}

fun MessageToast(message: String) {
    K.p_2.current.emit("Toast", Modifier) { text = message }
}
