// Stand-in for merged statics under their obfuscated name g6.a_2: g = Compose's Image(bitmap, modifier, ...), f = Image(painter, ...),
// r = Kotlin's checkRadix.
package g6

object a_2 {
    @JvmStatic
    fun g(image: e0.g_2, modifier: X.p_2, contentDescription: String?, composer: K.p_2, changed: Int, mask: Int) {
        composer.emit("Image", modifier) { data = image.a; description = contentDescription }
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic
    fun f(
        painter: standin.compose.PainterSpec, contentDescription: String?, modifier: X.p_2, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: Any?, composer: K.p_2, changed: Int, mask: Int
    ) {
        composer.emit("Image", modifier) { image = painter.image; description = contentDescription }
    }

    @JvmStatic
    fun r(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX}..${Character.MAX_RADIX}")
        }
        return radix
    }
}
