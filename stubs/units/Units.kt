// Stand-in for Compose's Density (BaseDensity, ScreenDensity: scale = density) under the readable names in units.
package units

interface BaseDensity {
    fun scale(): Float
}

class ScreenDensity(private val density: Float) : BaseDensity {
    override fun scale(): Float = density
}
