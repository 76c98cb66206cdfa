// Stand-in for merged Compose/Kotlin statics under their obfuscated name P6.b_2: e = Offset(x, y).
package P6

object b_2 {
    @JvmStatic
    fun e(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
