// The app theme's sizing local under its obfuscated name v7.k_2: a(composer) = the current sizes
// (c = top bar height, e = button height, in dp; the default is the small tier).
package v7

import androidx.compose.runtime.ProvidableCompositionLocal

object k_2 {
    class Sizes(private val heightTopBar: Float = 35f, private val heightButton: Float = 50f) {
        fun c(): Float = heightTopBar
        fun e(): Float = heightButton
    }

    @JvmField
    val local = ProvidableCompositionLocal<Any?> { Sizes() }

    @JvmStatic
    fun a(composer: K.p_2): Sizes = composer.k(local) as Sizes
}
