// Stand-in for Compose's ui-graphics basics over android.graphics: Color (sRGB argb in the high 32 bits of the
// packed value), BlendMode, StrokeCap, StrokeJoin, Path, ImageBitmap, Brush, ColorFilter (BlendModeColorFilter) and the Canvas wrapper.
package androidx.compose.ui.graphics

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import androidx.compose.ui.geometry.Size

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value shr 56).toLong() and 0xff) / 255f

    fun copy(alpha: Float): Color {
        val argb = toArgb()
        val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        return Color((argb and 0xffffff) or (a shl 24))
    }
    /**
     * Prints the packed argb as #AARRGGBB, whereas Compose prints the red, green, blue and alpha
     * floats and the colour space name.
     */
    override fun toString() = "Color(#%08X)".format(toArgb())

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Gray = Color(0xFF888888)
        val Red = Color(0xFFFF0000)
        val Transparent = Color(0x00000000)
    }
}

/** Color from 0xAARRGGBB. */
fun Color(color: Long): Color = Color(((color and 0xffffffffL) shl 32).toULong())

fun Color(color: Int): Color = Color(color.toLong())

fun Color.toArgb(): Int = (value shr 32).toInt()

@JvmInline
value class BlendMode(val value: Int) {
    fun toPorterDuff(): PorterDuff.Mode = PorterDuff.Mode.entries.getOrElse(value) { PorterDuff.Mode.SRC_OVER }

    companion object {
        val Clear = BlendMode(PorterDuff.Mode.CLEAR.ordinal)
        val SrcOver = BlendMode(PorterDuff.Mode.SRC_OVER.ordinal)
    }
}

@JvmInline
value class StrokeCap(val value: Int) {
    fun toPaintCap(): Paint.Cap = Paint.Cap.entries[value]

    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}

@JvmInline
value class StrokeJoin(val value: Int) {
    fun toPaintJoin(): Paint.Join = Paint.Join.entries[value]

    companion object {
        val Miter = StrokeJoin(0)
        val Round = StrokeJoin(1)
    }
}

/** A path (Compose's AndroidPath) over an android.graphics.Path. */
open class Path(val internalPath: android.graphics.Path = android.graphics.Path()) {
    fun moveTo(x: Float, y: Float) = internalPath.moveTo(x, y)
    fun lineTo(x: Float, y: Float) = internalPath.lineTo(x, y)
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = internalPath.cubicTo(x1, y1, x2, y2, x3, y3)
    fun reset() = internalPath.reset()
}

fun android.graphics.Path.asComposePath(): Path = Path(this)

fun Path.asAndroidPath(): android.graphics.Path = internalPath

/** An image (Compose's AndroidImageBitmap) over an android.graphics.Bitmap. */
open class ImageBitmap(val bitmap: Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}

fun ImageBitmap(width: Int, height: Int): ImageBitmap = ImageBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))

fun Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)

fun ImageBitmap.asAndroidBitmap(): Bitmap = bitmap

/** What fills a shape: sets up [paint] for an area of [size]. */
abstract class Brush {
    abstract fun applyTo(size: Size, paint: Paint, alpha: Float)

    companion object {
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush = VerticalGradient(colors, startY, endY)
    }
}

class SolidColor(val value: Color) : Brush() {
    override fun applyTo(size: Size, paint: Paint, alpha: Float) {
        paint.shader = null as Shader?
        paint.color = value.toArgb()
        if (alpha != 1f) paint.alpha = (paint.alpha * alpha).toInt()
    }
}

open class ColorFilter(val native: android.graphics.ColorFilter) {
    companion object {
        /**
         * Always SRC_IN here; Compose's tint also takes a blend mode, which defaults to SrcIn.
         */
        fun tint(color: Color): ColorFilter =
            ColorFilter(android.graphics.PorterDuffColorFilter(color.toArgb(), android.graphics.PorterDuff.Mode.SRC_IN))
    }
}

/** ColorFilter.tint's filter: the tint colour (packed), its blend mode and the platform filter that draws it. */
class BlendModeColorFilter(val color: Long, val blendMode: Int, native: android.graphics.ColorFilter) : ColorFilter(native)

/** From API 29: the platform tint filter of a packed Color. */
object BlendModeColorFilterHelper {
    fun BlendModeColorFilter(color: Long, blendMode: Int): android.graphics.ColorFilter = android.graphics.PorterDuffColorFilter(e0.N_2.J(color), e0.N_2.M(blendMode))
}

/** The canvas that a DrawScope draws on (Compose's AndroidCanvas). */
class Canvas(val internalCanvas: android.graphics.Canvas)

val Canvas.nativeCanvas: android.graphics.Canvas get() = internalCanvas

fun Canvas(image: ImageBitmap): Canvas = Canvas(android.graphics.Canvas(image.bitmap))

class PathEffect(val native: android.graphics.PathEffect) {
    companion object {
        fun dashPathEffect(intervals: FloatArray, phase: Float = 0f) = PathEffect(android.graphics.DashPathEffect(intervals, phase))
    }
}

internal fun Paint.blend(mode: BlendMode) {
    xfermode = if (mode == BlendMode.SrcOver) null else PorterDuffXfermode(mode.toPorterDuff())
}
