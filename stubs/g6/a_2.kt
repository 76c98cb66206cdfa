// Stand-in for merged statics under their obfuscated name g6.a_2: g = Compose's Image(bitmap, modifier, ...), r = Kotlin's checkRadix.
package g6

object a_2 {
    @JvmStatic
    fun g(image: e0.g_2, modifier: X.p_2, contentDescription: String?, composer: K.p_2, changed: Int, mask: Int) {
        composer.emit("Image", modifier) { data = image.a; description = contentDescription }
    }

    @JvmStatic
    fun r(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX}..${Character.MAX_RADIX}")
        }
        return radix
    }
}
