// Stand-in for Compose's Color under its obfuscated name e0.u_2, for the Java code that boxes packed colours (Java can't
// name Color's box-impl, equals-impl0, hashCode-impl or toString-impl): the box of a packed Color (a, argb in the high 32
// bits), and d = equals, j = toString.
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
        val k: Int = 0

        @JvmStatic
        fun d(a: Long, b: Long): Boolean = a == b

        @JvmStatic
        fun j(color: Long): String = "Color(#%08X)".format((color shr 32).toInt())
    }
}
