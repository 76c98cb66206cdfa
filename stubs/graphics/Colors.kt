// Stand-in for Compose's Color constants and copy(alpha) under the readable name graphics.Colors; a colour is the
// sRGB argb in the high 32 bits. background is the colour-scheme token of the surface.
package graphics

object Colors {
    @JvmField val background: Any = "ColorSchemeKeyTokens.Background"
    @JvmField val black: Long = argb(0xff000000.toInt())
    @JvmField val white: Long = argb(0xffffffff.toInt())
    @JvmField val transparent: Long = argb(0)

    @JvmStatic
    fun argb(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long {
        val rgb = (color ushr 32).toInt() and 0xffffff
        return argb(((alpha.coerceIn(0f, 1f) * 255 + 0.5f).toInt() shl 24) or rgb)
    }
}
