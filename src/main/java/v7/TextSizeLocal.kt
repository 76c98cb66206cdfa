// The app theme's text-size local under its obfuscated name v7.d_2: b(composer).a() = the counter's
// font size in sp.
package v7

import androidx.compose.runtime.ProvidableCompositionLocal

object d_2 {
    class TextSizes(private val size: Float = 18f) {
        fun a(): Float = size
    }

    @JvmField
    val local = ProvidableCompositionLocal<Any?> { TextSizes() }

    @JvmStatic
    fun b(composer: K.p_2): TextSizes = composer.k(local) as TextSizes
}
