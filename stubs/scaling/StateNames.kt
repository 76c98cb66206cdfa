// Stand-in for Compose's Density.roundToPx(Dp) under the readable name scaling.StateNames.toPixels.
package scaling

object StateNames {
    @JvmStatic
    fun toPixels(dp: Float, density: units.ScreenDensity): Int = kotlin.math.round(dp * density.scale()).toInt()
}
