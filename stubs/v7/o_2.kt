// Stand-in for the app theme's spacing steps (app.theme.Spicing) under its obfuscated name v7.o_2: a..e = extraSmall
// .. extraLarge, in dp; the default is the small tier.
package v7

open class o_2(
    private val extraSmall: Float = 4f, private val small: Float = 10f, private val medium: Float = 16f,
    private val large: Float = 24f, private val extraLarge: Float = 40f
) {
    fun a(): Float = extraSmall
    fun b(): Float = small
    fun c(): Float = medium
    fun d(): Float = large
    fun e(): Float = extraLarge
}
