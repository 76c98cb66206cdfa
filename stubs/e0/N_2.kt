// Stand-in for Compose's RectangleShape under its obfuscated name e0.N_2 (a).
package e0

object N_2 {
    @JvmField
    val a: Any = standin.compose.ShapeSpec("Rectangle")

    /** Color(argb) as a packed Color. */
    @JvmStatic
    fun c(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32

    /** Color(argb as Long) as a packed Color. */
    @JvmStatic
    fun d(argb: Long): Long = (argb and 0xffffffffL) shl 32

    /** A packed Color as an ARGB int (toArgb). */
    @JvmStatic
    fun h(): androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()

    @JvmStatic
    fun J(color: Long): Int = (color shr 32).toInt()

    /** A blend mode's int as the platform's PorterDuff mode (5 = SrcIn). */
    @JvmStatic
    fun M(blendMode: Int): android.graphics.PorterDuff.Mode = android.graphics.PorterDuff.Mode.values()[blendMode]
}
