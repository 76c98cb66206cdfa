// Stand-in for merged statics under their obfuscated name g6.a_2: u = a dot drawn rotated about the centre, r = Kotlin's
// checkRadix.
package g6

import androidx.compose.runtime.Composer

object a_2 {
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
