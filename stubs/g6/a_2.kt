// Stand-in for merged statics under their obfuscated name g6.a_2: g = Compose's Image(bitmap, modifier, ...), f = Image(painter, ...),
// u = a dot drawn rotated about the centre, r = Kotlin's checkRadix.
package g6

import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic
    fun g(image: e0.g_2, modifier: X.p_2, contentDescription: String?, composer: Composer, changed: Int, mask: Int) {
        (composer as androidx.compose.runtime.ComposerImpl).emit("Image", modifier) { data = image.a; description = contentDescription }
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic
    fun f(
        painter: standin.compose.PainterSpec, contentDescription: String?, modifier: X.p_2?, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, mask: Int
    ) = androidx.compose.foundation.Image(painter, contentDescription, (modifier ?: X.m.a) as androidx.compose.ui.Modifier)

    /** rotate(degrees) { drawCircle(color, radius, Offset(x, y)) }. */
    @JvmStatic
    fun u(scope: androidx.compose.ui.graphics.drawscope.DrawScope, x: Float, y: Float, radius: Float, color: Long, degrees: Float) {
        val canvas = scope.drawContext.canvas.internalCanvas
        val count = canvas.save()
        canvas.rotate(degrees, scope.size.width / 2f, scope.size.height / 2f)
        canvas.drawCircle(x, y, radius, android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply { this.color = (color shr 32).toInt() })
        canvas.restoreToCount(count)
    }

    @JvmStatic
    fun r(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX}..${Character.MAX_RADIX}")
        }
        return radix
    }
}
