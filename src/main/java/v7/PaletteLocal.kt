// The app theme's colour local under its obfuscated name v7.b_2: a(composer).b = the text/accent colour
// (a packed Color).
package v7

import androidx.compose.runtime.ProvidableCompositionLocal

object b_2 {
    class Palette(@JvmField val b: Long)

    @JvmField
    val local = ProvidableCompositionLocal<Any?> { Palette(0xff3f51b5L shl 32) }

    @JvmStatic
    fun a(composer: K.p_2): Palette = composer.k(local) as Palette
}
