// Stand-in for Compose's Offset members that Java calls under their mangled names (equals-impl0, hashCode-impl,
// toString-impl), under the obfuscated name d0.c_2: c = equals, g = hashCode, l = toString of a packed Offset.
package d0

object c_2 {
    @JvmStatic
    fun c(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun g(offset: Long): Int = offset.hashCode()

    @JvmStatic
    fun l(offset: Long): String = androidx.compose.ui.geometry.Offset(offset).toString()
}
