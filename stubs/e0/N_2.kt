// Stand-in for Compose's RectangleShape under its obfuscated name e0.N_2 (a).
package e0

object N_2 {
    @JvmField
    val a: Any = standin.compose.ShapeSpec("Rectangle")

    /** Color(argb) as a packed Color. */
    @JvmStatic
    fun c(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32
}
