// Stand-in for Compose's Color under its obfuscated name e0.u_2: the box of a packed Color (a, argb in the high 32
// bits), c(color, alpha) = copy(alpha), e = White.
package e0

class u_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is u_2 && other.a == a
    override fun hashCode() = a.hashCode()
    val value: Long get() = a

    companion object {
        @JvmStatic
        fun of(color: Long): u_2 = u_2(color)

        @JvmStatic
        fun a(color: Long): u_2 = u_2(color)

        @JvmField
        val e: Long = 0xffffffffL shl 32

        /** Black, Red, Gray and Transparent (guide lines, the page being undone, touch points, no fill). */
        @JvmField
        val b: Long = 0xff000000L shl 32

        @JvmField
        val f: Long = 0xffff0000L shl 32

        @JvmField
        val h: Long = 0xff888888L shl 32

        @JvmField
        val i: Long = 0L

        /** White, as the toolbar faces tint their icons. */
        @JvmField
        val c: Long = 0xffffffffL shl 32

        @JvmStatic
        fun c(color: Long, alpha: Float): Long {
            val argb = (color shr 32).toInt()
            val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
            return (((argb and 0xffffff) or (a shl 24)).toLong() and 0xffffffffL) shl 32
        }

        @JvmField
        val k: Int = 0

        @JvmStatic
        fun d(a: Long, b: Long): Boolean = a == b

        @JvmStatic
        fun j(color: Long): String = "Color(#%08X)".format((color shr 32).toInt())
    }
}
