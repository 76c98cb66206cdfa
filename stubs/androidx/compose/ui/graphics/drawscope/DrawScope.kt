// Stand-in for Compose's DrawScope: draws on an android.graphics.Canvas of a given size (draw lambdas of Canvas,
// drawBehind and vector content run on it), with the Fill and Stroke styles.
package androidx.compose.ui.graphics.drawscope

import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.blend
import androidx.compose.ui.graphics.toArgb

sealed class DrawStyle

object Fill : DrawStyle()

class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: StrokeCap = StrokeCap.Butt,
    val join: StrokeJoin = StrokeJoin.Miter,
    val pathEffect: androidx.compose.ui.graphics.PathEffect? = null,
) : DrawStyle()

class DrawContext(val canvas: Canvas, val size: Size)

/**
 * An open class bound to one android.graphics.Canvas and size here, where Compose's DrawScope is
 * an interface.
 */
open class DrawScope(canvas: android.graphics.Canvas, val size: Size) {
    val drawContext = DrawContext(Canvas(canvas), size)
    private val native: android.graphics.Canvas get() = drawContext.canvas.internalCanvas

    private fun paint(style: DrawStyle, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode): Paint {
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        when (style) {
            is Fill -> p.style = Paint.Style.FILL
            is Stroke -> {
                p.style = Paint.Style.STROKE
                p.strokeWidth = style.width
                p.strokeMiter = style.miter
                p.strokeCap = style.cap.toPaintCap()
                p.strokeJoin = style.join.toPaintJoin()
                p.pathEffect = style.pathEffect?.native
            }
        }
        p.colorFilter = colorFilter?.native
        p.blend(blendMode)
        return p
    }

    private fun paint(color: Color, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode): Paint =
        paint(style, alpha, colorFilter, blendMode).also {
            it.color = color.toArgb()
            it.alpha = (it.alpha * alpha.coerceIn(0f, 1f)).toInt()
        }

    fun drawPath(
        path: Path,
        color: Color,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = BlendMode.SrcOver,
    ) = native.drawPath(path.internalPath, paint(color, alpha, style, colorFilter, blendMode))

    fun drawCircle(
        color: Color,
        radius: Float = size.minDimension / 2f,
        center: Offset = size.center,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = BlendMode.SrcOver,
    ) = native.drawCircle(center.x, center.y, radius, paint(color, alpha, style, colorFilter, blendMode))

    fun drawCircle(
        brush: Brush,
        radius: Float = size.minDimension / 2f,
        center: Offset = size.center,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = BlendMode.SrcOver,
    ) {
        val p = paint(style, alpha, colorFilter, blendMode)
        brush.applyTo(size, p, alpha)
        native.drawCircle(center.x, center.y, radius, p)
    }

    /** drawCircle as the decompiled code calls it, with the blend mode as its Int value. */
    fun drawCircle(brush: Brush, radius: Float, center: Offset, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        drawCircle(brush, radius, center, alpha, style, colorFilter, BlendMode(blendMode))

    /**
     * Takes no cap, path effect, alpha, colour filter or blend mode, all of which Compose's
     * drawLine accepts.
     */
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f) {
        val p = paint(color, 1f, Stroke(strokeWidth), null, BlendMode.SrcOver)
        native.drawLine(start.x, start.y, end.x, end.y, p)
    }

    /**
     * Always a full-alpha fill with SrcOver here; Compose's drawArc also takes alpha, style,
     * colour filter and blend mode.
     */
    fun drawArc(
        color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset = Offset.Zero, size: Size = this.size,
    ) = native.drawArc(
        topLeft.x, topLeft.y, topLeft.x + size.width, topLeft.y + size.height, startAngle, sweepAngle, useCenter,
        paint(color, 1f, Fill, null, BlendMode.SrcOver),
    )

    fun drawImage(
        image: ImageBitmap,
        topLeft: Offset = Offset.Zero,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null,
        blendMode: BlendMode = BlendMode.SrcOver,
    ) {
        val p = paint(style, alpha, colorFilter, blendMode)
        p.alpha = (255 * alpha.coerceIn(0f, 1f)).toInt()
        native.drawBitmap(image.bitmap, topLeft.x, topLeft.y, p)
    }
}

fun DrawScope.translate(left: Float = 0f, top: Float = 0f, block: DrawScope.() -> Unit) {
    val canvas = drawContext.canvas.internalCanvas
    val count = canvas.save()
    canvas.translate(left, top)
    block()
    canvas.restoreToCount(count)
}

/** The transform calls of withTransform, applied to the scope's canvas. */
class DrawTransform(private val canvas: android.graphics.Canvas) {
    /**
     * Only scale and translate exist here, without Compose's rotate, clip and inset; the pivot has
     * no default, where Compose uses the centre of the draw area.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Offset) = canvas.scale(scaleX, scaleY, pivot.x, pivot.y)

    fun translate(left: Float = 0f, top: Float = 0f) = canvas.translate(left, top)
}

fun DrawScope.withTransform(transformBlock: DrawTransform.() -> Unit, drawBlock: DrawScope.() -> Unit) {
    val canvas = drawContext.canvas.internalCanvas
    val count = canvas.save()
    DrawTransform(canvas).transformBlock()
    drawBlock()
    canvas.restoreToCount(count)
}
