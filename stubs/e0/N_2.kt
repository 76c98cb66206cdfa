// Stand-in for merged Compose graphics statics under their obfuscated name e0.N_2: c, d = Color(argb) packed, J = toArgb, M = BlendMode as PorterDuff mode.
package e0

object N_2 {
    /** Color(argb) as a packed Color. */
    @JvmStatic
    fun c(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32

    /** Color(argb as Long) as a packed Color. */
    @JvmStatic
    fun d(argb: Long): Long = (argb and 0xffffffffL) shl 32

    /** A packed Color as an ARGB int (toArgb). */
    @JvmStatic
    fun J(color: Long): Int = (color shr 32).toInt()

    /** A blend mode's int as the platform's PorterDuff mode (5 = SrcIn). */
    @JvmStatic
    fun M(blendMode: Int): android.graphics.PorterDuff.Mode = android.graphics.PorterDuff.Mode.values()[blendMode]
}
