// Stand-in for Compose's Density (BaseDensity, ScreenDensity: scale = density) and LayoutDirection (Direction) under the readable names in units.
package units

interface BaseDensity {
    fun scale(): Float
}

class ScreenDensity(private val density: Float) : BaseDensity {
    override fun scale(): Float = density
}

enum class Direction { Ltr, Rtl }
