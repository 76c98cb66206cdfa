// Stand-in for Compose's Size under its obfuscated name d0.f_2: d = width, b = height of a packed Size.
package d0

object f_2 {
    @JvmStatic
    fun d(size: Long): Float = Float.fromBits((size shr 32).toInt())

    @JvmStatic
    fun b(size: Long): Float = Float.fromBits(size.toInt())
}
