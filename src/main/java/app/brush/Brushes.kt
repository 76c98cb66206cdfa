/*
 * Builds an Android stroke Paint from a brush description and uses it to draw a path onto a
 * bitmap's canvas.
 */
package app.brush

import android.graphics.DashPathEffect
import android.graphics.Paint
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path

/** A brush: stroke width [size], [type] (0 solid, otherwise dashed) and the dash length [dash]. */
class BrushStyle(val size: Float, val type: Int, val dash: Int)

/** Draws brush strokes; [typeCount] brush types are offered. */
class BrushPreviewRenderer(val typeCount: Int = 2) {
    @JvmField
    var a_5: Int = 0

    fun paint(style: BrushStyle, color: Int): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        this.style = Paint.Style.STROKE
        strokeWidth = style.size
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        // Each dash is dash long, followed by a gap of size + dash; the round caps take size out
        // of every gap, so size 20 with dash 10 gives visible gaps of 10.
        if (style.type != 0) pathEffect = DashPathEffect(floatArrayOf(style.dash.toFloat(), style.size + style.dash), 0f)
    }

    /** Strokes [path] with [style] onto [bitmap]. */
    fun renderPreview(path: Path, style: BrushStyle, bitmap: ImageBitmap) {
        // Paints in black every time, whatever colour the brush has elsewhere.
        android.graphics.Canvas(bitmap.bitmap).drawPath(path.internalPath, paint(style, android.graphics.Color.BLACK))
    }
}
