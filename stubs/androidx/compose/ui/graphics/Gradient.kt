// Stand-in for Compose's vertical linear gradient brush (Brush.verticalGradient): the colours spread evenly from startY to endY.
package androidx.compose.ui.graphics

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.ui.geometry.Size

class VerticalGradient(val colors: List<Color>, val startY: Float = 0f, val endY: Float = Float.POSITIVE_INFINITY) : Brush() {
    override fun applyTo(size: Size, paint: Paint, alpha: Float) {
        val end = if (endY == Float.POSITIVE_INFINITY) size.height else endY
        val argb = colors.map { it.toArgb() }.toIntArray()
        // One colour fills solid here; Compose rejects fewer than two colours.
        paint.shader = if (argb.size == 1) null else LinearGradient(0f, startY, 0f, end, argb, null, Shader.TileMode.CLAMP)
        if (argb.size == 1) paint.color = argb[0]
        paint.alpha = (alpha * 255f + 0.5f).toInt().coerceIn(0, 255)
    }

    override fun toString() = "VerticalGradient($colors)"
}

/** Brush.verticalGradient over boxed colours (e0.u_2 boxes or Color). */
fun verticalGradientOf(colors: List<*>): Brush =
    VerticalGradient(colors.map { if (it is e0.u_2) Color(it.a.toULong()) else it as Color })
