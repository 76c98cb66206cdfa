// Stand-in for Compose's Density under its obfuscated name P0.b_2: a() = density.
package P0

open class b_2(val density: Float) {
    fun a(): Float = density
}
