package app.brush

import android.graphics.DashPathEffect
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import standin.compose.ClickElement
import standin.compose.Modifiers

/** A brush: stroke width [size], [type] (0 solid, otherwise dashed) and the dash length [dash]. */
class BrushStyle(val size: Float, val type: Int, val dash: Int)

/** Draws brush strokes; [typeCount] brush types are offered. */
class BrushPreviewRenderer(val typeCount: Int = 2) {
    fun paint(style: BrushStyle, color: Int): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        this.style = Paint.Style.STROKE
        strokeWidth = style.size
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        if (style.type != 0) pathEffect = DashPathEffect(floatArrayOf(style.dash.toFloat(), style.size + style.dash), 0f)
    }

    /** Strokes [path] with [style] onto [bitmap]. */
    fun renderPreview(path: Path, style: BrushStyle, bitmap: ImageBitmap) {
        android.graphics.Canvas(bitmap.bitmap).drawPath(path.internalPath, paint(style, android.graphics.Color.BLACK))
    }
}

/** The brush picker's items: one preview per brush type; a tap picks that type. */
class BrushRowContent(
    private val onChangeBrush: (Int) -> Unit,
    private val canvasSize: MutableState<IntSize>,
    private val previewBitmap: Ref.ObjectRef<ImageBitmap>,
    private val brushes: BrushPreviewRenderer,
    private val path: Path,
    private val selectedIndex: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(brushes.typeCount) { index ->
            val composer = K.p_2.current
            composer.emit("Box", Modifiers.with(Modifier, ClickElement(true) { onChangeBrush(index) }), {
                Canvas(Modifier) {
                    val width = size.width.toInt()
                    val height = size.height.toInt()
                    if (canvasSize.value != IntSize(width, height)) canvasSize.value = IntSize(width, height)
                    val style = BrushStyle(40f, index, 12)
                    val paint = brushes.paint(style, if (index == selectedIndex) android.graphics.Color.BLACK else android.graphics.Color.GRAY)
                    drawContext.canvas.internalCanvas.drawPath(path.internalPath, paint)
                }
            }) { description = if (index == selectedIndex) "brush ${index + 1} selected" else "brush ${index + 1}" }
        }
    }
}
