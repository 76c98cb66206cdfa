// Stand-in for Compose's VectorConvertersKt lambdas (each type to and from its AnimationVector) under the readable name app.animation.VectorConverterDefs.
package app.animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

object VectorConverterDefs {
    private fun v(vararg values: Float) = VectorValue(values)

    @JvmField val floatToVector: (Float) -> VectorValue = { v(it) }
    @JvmField val floatFromVector: (VectorValue) -> Float = { it[0] }
    @JvmField val floatPairToVector: (Pair<Float, Float>) -> VectorValue = { v(it.first, it.second) }
    @JvmField val floatPairFromVector: (VectorValue) -> Pair<Float, Float> = { it[0] to it[1] }
    @JvmField val offsetToVector: (Offset) -> VectorValue = { v(it.x, it.y) }
    @JvmField val offsetFromVector: (VectorValue) -> Offset = { Offset(it[0], it[1]) }
    @JvmField val sizeToVector: (Size) -> VectorValue = { v(it.width, it.height) }
    @JvmField val sizeFromVector: (VectorValue) -> Size = { Size(it[0], it[1]) }
    @JvmField val rectToVector: (android.graphics.RectF) -> VectorValue = { v(it.left, it.top, it.right, it.bottom) }
    @JvmField val rectFromVector: (VectorValue) -> android.graphics.RectF = { android.graphics.RectF(it[0], it[1], it[2], it[3]) }
    @JvmField val intOffsetToVector: (IntOffset) -> VectorValue = { v(it.x.toFloat(), it.y.toFloat()) }
    @JvmField val intOffsetFromVector: (VectorValue) -> IntOffset = { IntOffset(it[0].roundToInt(), it[1].roundToInt()) }
    @JvmField val intSizeToVector: (IntSize) -> VectorValue = { v(it.width.toFloat(), it.height.toFloat()) }
    @JvmField val intSizeFromVector: (VectorValue) -> IntSize =
        { IntSize(it[0].roundToInt().coerceAtLeast(0), it[1].roundToInt().coerceAtLeast(0)) }
    /**
     * Components are sRGB alpha, red, green and blue over 255, interpolated linearly; Compose's
     * Color converter works in the Oklab space instead, so colours partway through an animation
     * differ.
     */
    @JvmField val colorToVector: (Color) -> VectorValue = {
        val argb = (it.value shr 32).toLong().toInt()
        v((argb ushr 24) / 255f, ((argb shr 16) and 0xff) / 255f, ((argb shr 8) and 0xff) / 255f, (argb and 0xff) / 255f)
    }
    @JvmField val colorFromVector: (VectorValue) -> Color = {
        val c = IntArray(4) { i -> (it[i].coerceIn(0f, 1f) * 255f).roundToInt() }
        Color((((c[0] shl 24) or (c[1] shl 16) or (c[2] shl 8) or c[3]).toLong() and 0xffffffffL shl 32).toULong())
    }
    @JvmField val insetsToVector: (android.graphics.Insets) -> VectorValue =
        { v(it.left.toFloat(), it.top.toFloat(), it.right.toFloat(), it.bottom.toFloat()) }
    @JvmField val insetsFromVector: (VectorValue) -> android.graphics.Insets =
        { android.graphics.Insets.of(it[0].roundToInt(), it[1].roundToInt(), it[2].roundToInt(), it[3].roundToInt()) }
}
