// Stand-in for Compose's Offset under its obfuscated name d0.c_2: the box of a packed Offset (a), and its static
// members c = equals, e = x, f = y, j = plus, k = times.
package d0

class c_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is c_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Offset(${e(a)}, ${f(a)})"

    companion object {
        @JvmStatic
        fun c(a: Long, b: Long): Boolean = a == b

        @JvmStatic
        fun g(offset: Long): Int = offset.hashCode()

        @JvmStatic
        fun l(offset: Long): String = "Offset(${e(offset)}, ${f(offset)})"

        @JvmStatic
        fun e(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

        @JvmStatic
        fun f(offset: Long): Float = Float.fromBits(offset.toInt())

        @JvmStatic
        fun j(a: Long, b: Long): Long = P6.b_2.e(e(a) + e(b), f(a) + f(b))

        @JvmStatic
        fun k(offset: Long, factor: Float): Long = P6.b_2.e(e(offset) * factor, f(offset) * factor)
    }
}
