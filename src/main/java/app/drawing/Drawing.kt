/*
 * Assembles the colouring editor's screen: the zoomable canvas, the toolbar, the settings panel
 * and a toast. Finger input flows from the zoom layer's gesture callbacks into CanvasFinger.
 * CanvasFinger turns that input into down, move and up calls on CanvasCallbacks and mirrors the
 * touch point into state for the path layer. Toolbar and panel choices return to DragState as
 * actions dispatched by ViewModelValueAction and BrushColorChange. The canvas draws the zoom
 * overlay with the picture content inside it, then the stroke layer on top using the zoom state's
 * current pan and scale.
 */
package app.drawing

import androidx.compose.runtime.internal.ComposableLambdaImpl
import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.dialog.ChoiceSheet
import app.editor.action.BrushSelect
import app.editor.action.ChangeDrawMode
import app.editor.action.ColorSelect
import app.editor.action.WidthBrushSelect
import app.carousel.ColorPalettes
import app.serialization.AbstractEncoder
import app.ui.util.ComposeHelpers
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
import drawing.PathProperties
import drawing.PathInfo
import editor.EditorActionIdle
import app.brush.BrushPreviewRenderer
import app.brush.BrushStyle
import kotlinx.coroutines.CoroutineScope
import zoom.anim.ZoomableContent
import zoomable.ZoomableScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.geometry.Size

enum class DrawingViewState { Loading, Ready }

/** Which settings panel the editor shows. */
enum class ToolMode { None, Colors, Brushes, Width }

/** One stroke of the user's drawing. */
class DrawnPath(val path: Path, val color: Color, val style: BrushStyle, val isErase: Boolean = false)

/** Touches on the drawing canvas. */
interface CanvasCallbacks {
    /**
     * CanvasFinger calls onDown once per stroke before any onMove and finishes with onUp; a tap
     * gives onDown then onUp with no move between them.
     */
    fun onDown(x: Float, y: Float)
    fun onMove(x: Float, y: Float)
    fun onUp()
}

/** The brush sizes and types the settings panel offers. */
class BrushSettings(val sizes: List<Float> = listOf(10f, 20f, 40f), val types: List<Int> = listOf(0, 1))

/** The first-use hint shown over the editor until dismissed. */
class Tutorial {
    /**
     * Starts true, so the hint shows from the first composition until its OK button sets it to
     * false.
     */
    val visible = mutableStateOf(true)

    /**
     * Draws nothing once hidden; the two resource ids become the title and the body text.
     */
    fun Content(primaryRes: Int, secondaryRes: Int) {
        if (!visible.value) return
        Card { ChoiceSheet(stringResource(primaryRes), stringResource(R.string.ok) to { visible.value = false }, text = stringResource(secondaryRes)) }
    }
}

/** Editor values by kind: 0 eraser on or off, 1 brush width, 2 brush type. */
class ViewModelValueAction<T>(private val viewModel: DragState, private val kind: Int) : (T) -> Unit {
    /**
     * Kinds other than 0 and 1 all become a brush type; a value of the wrong type for its kind
     * throws at the cast.
     */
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
    /**
     * color.value is a ULong; toLong keeps the same 64 bits, and those bits travel in the
     * ColorSelect action.
     */
    override fun invoke(color: Color) {
        viewModel.dispatch(ColorSelect(color.value.toLong()))
    }
}

/**
 * The canvas: the zoom layer (two fingers zoom and move the picture, one finger draws) holding the picture's colouring
 * art under the strokes' layer and the stroke being drawn, and over it the preview of the whole picture, which slides
 * open and shut and fades while the finger is over it.
 */
fun DrawingCanvas(
    viewState: DrawingViewState, progress: Float, paths: List<DrawnPath>, currentStep: Int, viewModel: DragState,
    context: Context, callbacks: CanvasCallbacks, brushStyle: BrushStyle, brushColor: Color, scope: CoroutineScope, scale: Float
) {
    // Captured once so the overlay and path layer, which are called as plain functions, receive
    // the current composer.
    val composer = currentComposer
    // The key-less remember builds the zoom state only on first composition, so later values of
    // scale do not reach it.
    val zoom = remember { j7.ZoomState(mutableStateOf(scale)) }
    // Unspecified means no finger is down; the path layer receives this value packed.
    val touch = remember { mutableStateOf(Offset.Unspecified) }
    // Rebuilt when callbacks change, which also resets its drawing flag.
    val finger = remember(callbacks) { CanvasFinger(callbacks, touch) }
    // Rebuilt on every composition from the current brush, the eraser flag and the colour.
    val properties = PathProperties(brushStyle.type, viewModel.isEraser.value, brushColor, brushStyle.size)
    // While the view model has no colour layer, the whole canvas returns early and draws nothing;
    // the bitmap wrapper is remembered per layer object.
    val layer = remember(viewModel.colourLayer) { viewModel.colourLayer?.let { it.bitmap.asImageBitmap() } } ?: return
    val metrics = context.resources.displayMetrics
    Box(Modifier.fillMaxSize()) {
        // Emitted first in the Box, so the path layer after it draws on top.
        ComposeHelpers.ZoomableOverlay(
            Modifier.fillMaxSize(), scope, zoom, null, true, null, null, finger.tap, finger.move, finger.end,
            finger.release, 0, null, null, ComposableLambdaImpl(1937503851, PictureContent(viewModel, layer, properties), true), composer, 0, 0, 0
        )
        // Pan and scale are read from the zoom state on each composition so strokes follow the
        // zoomed picture; the screen size goes in as a packed IntSize.
        ComposeHelpers.DrawPathLayer(
            Modifier, touch.value.packedValue, viewModel.guidePages, paths, properties, (zoom.pan.value as Offset).packedValue,
            (zoom.scale.value as Number).toFloat(), IntSize(metrics.widthPixels, metrics.heightPixels).packedValue, layer,
            viewModel.pictureSize, metrics.density, 0L, composer, 0, 0
        )
    }
}

/** The zoom layer's content: the picture's colouring art, then the strokes' layer and the stroke being drawn. */
private class PictureContent(val viewModel: DragState, val layer: ImageBitmap, val properties: PathProperties) :
    (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Without a picture, the colouring art is skipped but the strokes' layer below still
        // draws.
        viewModel.picture?.let {
            ZoomableContent(
                0.dp, 0L, painterResource(it.coloringRes), viewModel, null, null, properties, Path(), Path(), EditorActionIdle,
                emptyList(), emptyList(), SnapshotStateList<Any>(), 0, null to null, mutableIntStateOf(-1), mutableStateOf(PathInfo(0)),
            )(scope as ZoomableScope)
        }
        // Drawn after the art so the strokes sit above it.
        app.ui.widgets.ZoomableContent(viewModel, layer, null, properties, viewModel.colourPath, null)(scope, composer, changed)
    }
}

/** One finger on the zoom layer (at positions in the picture's pixels): its moves are a stroke, a tap a dot; [touch] follows it. */
private class CanvasFinger(val callbacks: CanvasCallbacks, val touch: MutableState<Offset>) {
    /**
     * True from a stroke's first move until end runs.
     */
    private var drawing = false

    /**
     * A tap makes a dot: down and up at the same point with no move in between.
     */
    val tap: (Any?) -> Any? = { at ->
        val point = at as Offset
        callbacks.onDown(point.x, point.y)
        callbacks.onUp()
    }
    /**
     * The first move starts a stroke with onDown at that point, and later moves extend it; touch
     * follows every move.
     */
    val move: (Any?) -> Any? = { at ->
        val point = at as Offset
        touch.value = point
        if (drawing) callbacks.onMove(point.x, point.y) else callbacks.onDown(point.x, point.y)
        drawing = true
    }
    /**
     * Only ends a stroke that actually began, so repeated end calls produce a single onUp.
     */
    val end: () -> Any? = {
        if (drawing) callbacks.onUp()
        drawing = false
    }
    /**
     * Clearing touch hides the touch point but does not end a stroke; only end does that.
     */
    val release: () -> Any? = { touch.value = Offset.Unspecified }
}


/** The tools: undo, redo, the eraser, the palette (showing the colour), the brush types and the widths. */
fun DrawingToolbar(
    hasUndo: Boolean, hasRedo: Boolean, fillEnabled: Boolean, toolMode: ToolMode, brushColor: Color, transition: Transition<ToolMode>,
    isDefaultBrushType: Boolean, onUndo: () -> Any?, onRedo: () -> Any?, onFill: (Boolean) -> Unit, onColors: () -> Any?,
    onBrushes: () -> Any?, onWidth: () -> Any?
) {
    Row {
        ToolButton(onUndo, hasUndo) { Text(stringResource(R.string.undo)) }
        ToolButton(onRedo, hasRedo) { Text(stringResource(R.string.redo)) }
        // Passes the inverse of the current flag, so each tap flips fill on or off.
        ToolButton({ onFill(!fillEnabled) }, face = ToggleIconLambda(fillEnabled))
        // Two buttons open the colours panel: this icon and the swatch after it, built from the
        // packed brush colour.
        ToolButton(onColors, face = SelectorIconLambda.CLIPPED_ICON)
        ToolButton(onColors, face = ColorSelectorLambda(brushColor.value.toLong()))
        ToolButton(onBrushes, face = SelectorIconLambda.PLAIN_ICON)
        // Width is enabled only while the brush type is the default one.
        ToolButton(onWidth, isDefaultBrushType) { Text(stringResource(R.string.width)) }
    }
}

/** A tool button showing a label or one of the toolbar's faces (a compiled row-scope content lambda). */
private fun ToolButton(onClick: () -> Any?, enabled: Boolean = true, face: ((Any?, Any?, Any?) -> Any?)? = null, label: () -> Unit = {}) {
    // A given face takes priority over label; it is called with the row scope, the current
    // composer and 0.
    Button(onClick = { onClick() }, enabled = enabled) { if (face != null) face(this, currentComposer, 0) else label() }
}

/** The open panel over a dimmed backdrop (a tap on it closes the panel): colours, brush types or widths 10 to 80. */
fun BrushSettingsPanel(
    toolMode: ToolMode, brushColor: Color, brushes: BrushPreviewRenderer, brushSettings: BrushSettings, size: Float, type: Int,
    transition: Transition<ToolMode>, scope: CoroutineScope, onDismiss: () -> Any?, onSize: (Float) -> Unit, onType: (Int) -> Unit,
    onColor: (Color) -> Unit
) {
    // With ToolMode.None, neither the backdrop nor a panel is drawn.
    if (toolMode == ToolMode.None) return
    val composer = currentComposer
    // The backdrop fills the screen beneath the row, so any tap outside the panel dismisses it.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)).semantics { contentDescription = "backdrop" }.clickable { onDismiss() })
    Row {
        when (toolMode) {
            ToolMode.Colors -> {
                // Keeps the upper 32 bits of each palette entry's a field as an Int, one per
                // colour.
                val colors = ColorPalettes.materialColors.map { ((it as e0.u_2).a shr 32).toInt() }
                // A picked swatch arrives as a ColorSelect; its Long color is turned back into a
                // Color and handed to onColor.
                val content = LazyListContent(colors, Flow { onColor(Color(((it as ColorSelect).color).toULong())) }, brushColor)
                @Suppress("UNCHECKED_CAST")
                CloudLambda(Color.White.value.toLong(), scope, ArrayList(colors), content as (Any?) -> Any?)(this, composer, 0)
            }
            ToolMode.Brushes -> {
                @Suppress("UNCHECKED_CAST")
                CloudContentLambda(brushes, type, onType as (Any?) -> Any?)(this, composer, 0)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                CloudOffsetLambda(size, onSize as (Any?) -> Any?)(this, composer, 0)
            }
        }
    }
}

fun MessageToast(message: String) {
    val context = LocalContext.current
    // Keyed on message, so the toast shows once per distinct message rather than on every
    // recomposition.
    LaunchedEffect(message) { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
}
