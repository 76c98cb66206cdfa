// Stand-in for Compose's AndroidPaint: Compose's colour, stroke and blend-mode codes set on an android.graphics.Paint.
package graphics

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

class GraphicsPaint {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setColor(color: Long) { paint.color = (color ushr 32).toInt() }
    fun setStrokeWidth(width: Float) { paint.strokeWidth = width }
    fun setStrokeCap(cap: Int) { paint.strokeCap = Paint.Cap.values()[cap] }
    fun setStrokeJoin(join: Int) { paint.strokeJoin = arrayOf(Paint.Join.MITER, Paint.Join.ROUND, Paint.Join.BEVEL)[join] }
    fun setStyle(style: Int) { paint.style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL }

    /** Compose's blend modes: 0 Clear, 3 SrcOver. */
    fun setBlendMode(mode: Int) {
        paint.xfermode = if (mode == 0) PorterDuffXfermode(PorterDuff.Mode.CLEAR) else null
    }
}
