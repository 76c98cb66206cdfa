/*
 * Extension functions on DragState that run the colouring editor after tracing. dispatchEditor
 * applies panel, brush, undo and dialog actions. startColouring builds a square layer and reloads
 * kept progress, and strokeStart, strokeTo and strokeEnd turn one touch into a DrawnPath. Strokes
 * live in paths and undone ones in redoStack. renderLayer rebuilds the layer from keptLayer plus
 * paths, while strokeEnd only draws the newest stroke. colouredPicture and drawArt compose the
 * saved image.
 */
package app.ui3

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.lifecycle.viewModelScope
import app.drawing.DrawnPath
import app.drawing.ToolMode
import app.editor.action.BrushSelect
import app.editor.action.ChangeDrawMode
import app.editor.action.ColorSelect
import app.editor.action.DismissBlackout
import app.editor.action.DismissExitDialog
import app.editor.action.DrawAction
import app.editor.action.EditorAction
import app.editor.action.LoadAction
import app.editor.action.PerformRedo
import app.editor.action.PerformUndo
import app.editor.action.PreviewAction
import app.editor.action.ShowBrushChange
import app.editor.action.ShowBrushWidthChange
import app.editor.action.ShowColorPalette
import app.editor.action.ShowExitDialog
import app.editor.action.WidthBrushSelect
import app.ui.loadCachedImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The colouring editor's actions (the rest of [DragState.dispatch]). */
fun DragState.dispatchEditor(action: Any) {
    when (action) {
        is ColorSelect -> {
            // The action carries the packed Compose colour as a Long, and toULong restores the
            // value that Color's constructor takes.
            brushColor.value = Color(action.color.toULong())
            // Choosing any brush property closes the open tool panel.
            toolMode.value = ToolMode.None
        }
        is BrushSelect -> {
            brushType.value = action.brush
            toolMode.value = ToolMode.None
        }
        is WidthBrushSelect -> {
            brushSize.value = action.widthBrush
            toolMode.value = ToolMode.None
        }
        is ChangeDrawMode -> isEraser.value = action.isEraser
        is ShowColorPalette -> toolMode.value = ToolMode.Colors
        is ShowBrushChange -> toolMode.value = ToolMode.Brushes
        is ShowBrushWidthChange -> toolMode.value = ToolMode.Width
        is DismissBlackout -> toolMode.value = ToolMode.None
        is PerformUndo -> undo()
        is PerformRedo -> redo()
        is ShowExitDialog -> exitDialog.value = action.exitDialogState
        is DismissExitDialog -> exitDialog.value = null
        is EditorAction -> if (action.context != null) undo()
    }
}

/**
 * Opens the colouring of the picture on a square layer of [side] pixels: the progress kept as "coloring{n}" is loaded
 * back onto it, and the colouring art is kept in the saved state ("res_id_coloring").
 */
fun DragState.startColouring(context: Context, side: Int) {
    // Returns when a phase is already set, so repeated calls load only once.
    if (editorAction.value != null) return
    editorAction.value = LoadAction
    viewModelScope.launch {
        picture?.let { ColorResourceSaver(this@startColouring, it.coloringRes, null).invokeSuspend(Unit) }
        // For example, imageIndex 7 reads the image kept as coloring7; the read runs on the IO
        // dispatcher.
        val kept = withContext(Dispatchers.IO) { loadCachedImage(context, "coloring" + imageIndex.value) }
        // Kept progress is stretched to side×side with filtering; this is null when nothing was
        // kept.
        keptLayer = kept?.let { Bitmap.createScaledBitmap(it, side, side, true) }
        // A new transparent layer is made each time, and renderLayer redraws the kept progress and
        // the strokes onto it.
        colourLayer = ImageBitmap(side, side)
        renderLayer()
        editorAction.value = DrawAction
    }
}

fun DragState.strokeStart(x: Float, y: Float) {
    colourPath.reset()
    colourPath.moveTo(x, y)
    // A tiny segment, so a tap with no movement still draws a round dot.
    colourPath.lineTo(x + 0.01f, y)
}

fun DragState.strokeTo(x: Float, y: Float) {
    colourPath.lineTo(x, y)
}

/** The finger lifted: the stroke joins the picture with the brush, width and colour chosen (or the eraser). */
fun DragState.strokeEnd() {
    // Copies the native path, since colourPath is reset and reused for the next stroke.
    val path = Path()
    path.internalPath.set(colourPath.internalPath)
    colourPath.reset()
    val stroke = DrawnPath(path, brushColor.value, currentBrushStyle(), isEraser.value)
    paths.add(stroke)
    // A new stroke makes the undone strokes unreachable by redo.
    redoStack.clear()
    undoCount++
    colourLayer?.let { draw(it, stroke) }
}

fun DragState.undo() {
    // Both must be non-zero; undoCount counts the strokes added by strokeEnd or redo.
    if (paths.isEmpty() || undoCount == 0) return
    // The last stroke moves to redoStack; for example, paths [a, b] becomes [a] with redoStack
    // [b].
    redoStack.add(paths.removeAt(paths.size - 1))
    undoCount--
    renderLayer()
}

fun DragState.redo() {
    if (redoStack.isEmpty()) return
    paths.add(redoStack.removeAt(redoStack.size - 1))
    undoCount++
    renderLayer()
}

/** Draws the layer again: the kept progress, then every stroke in order. */
fun DragState.renderLayer() {
    val layer = colourLayer ?: return
    // Clears to transparent, because a removed stroke can only disappear by redrawing everything.
    layer.bitmap.eraseColor(0)
    keptLayer?.let { android.graphics.Canvas(layer.bitmap).drawBitmap(it, 0f, 0f, null) }
    paths.forEach { draw(layer, it) }
}

private fun draw(layer: ImageBitmap, stroke: DrawnPath) {
    val scope = DrawScope(android.graphics.Canvas(layer.bitmap), Size(layer.bitmap.width.toFloat(), layer.bitmap.height.toFloat()))
    // Dashes apply only to non-zero brush types and never to the eraser. Round caps lengthen each
    // dash by the width, which is why the size is added to the gap. With dash 12 and size 20, the
    // intervals are 12 on and 32 off, which shows as 32 painted and 12 empty.
    val dash = if (stroke.style.type != 0 && !stroke.isErase) {
        PathEffect.dashPathEffect(floatArrayOf(stroke.style.dash.toFloat(), stroke.style.size + stroke.style.dash))
    } else null
    // The eraser clears pixels with BlendMode.Clear rather than painting, so it uncovers whatever
    // lies under the layer.
    scope.drawPath(
        path = stroke.path,
        color = if (stroke.isErase) Color.Transparent else stroke.color,
        style = Stroke(width = stroke.style.size, cap = StrokeCap.Round, join = StrokeJoin.Round, pathEffect = dash),
        blendMode = if (stroke.isErase) BlendMode.Clear else BlendMode.SrcOver,
    )
}

/** The picture as it looks: white paper, the colouring art, then the strokes' layer. */
fun DragState.colouredPicture(context: Context): ImageBitmap? {
    val layer = colourLayer ?: return null
    val side = layer.bitmap.width
    val out = ImageBitmap(side, side)
    val canvas = android.graphics.Canvas(out.bitmap)
    // White paper goes first, since the layer is transparent wherever nothing was coloured.
    canvas.drawColor(android.graphics.Color.WHITE)
    drawArt(context, canvas, side)
    canvas.drawBitmap(layer.bitmap, 0f, 0f, null)
    return out
}

/** Draws the picture's colouring art over [side]×[side] pixels of [canvas]. */
fun DragState.drawArt(context: Context, canvas: android.graphics.Canvas, side: Int) {
    // Nothing is drawn when no picture matched or its drawable can't be loaded.
    val res = picture?.coloringRes ?: return
    val art = context.getDrawable(res) ?: return
    art.setBounds(0, 0, side, side)
    art.draw(canvas)
}

/** Saves the picture: its progress kept as "coloring{n}", then to the gallery; the finished picture shows. */
fun DragState.keepProgress(context: Context) {
    // Runs on the IO dispatcher in the view model's scope, so it returns at once and is cancelled
    // if the view model is cleared.
    viewModelScope.launch(Dispatchers.IO) { saveBitmapCoroutine(this@keepProgress, context) }
}

/** The finished picture shows (Preview) or the drawing goes on. */
fun DragState.showPreview(show: Boolean) {
    editorAction.value = if (show) PreviewAction else DrawAction
}
