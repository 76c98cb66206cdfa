// The app theme's text-size local: current(composer).fontSize = the counter's font size in sp.
package v7

import androidx.compose.runtime.ProvidableCompositionLocal

object TextSizeLocal {
    class TextSizes(val fontSize: Float = 18f)

    @JvmField
    val local = ProvidableCompositionLocal<Any?> { TextSizes() }

    @JvmStatic
    fun current(composer: K.p_2): TextSizes = composer.k(local) as TextSizes
}
