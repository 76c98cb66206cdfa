// The app theme's text-size local: current(composer).fontSize = the text size in sp (the guide's page counter,
// the brush widths, the buttons).
package v7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal

object TextSizeLocal {
    class TextSizes(val fontSize: Float = 18f)

    /**
     * Without a provider this gives 18 sp.
     */
    @JvmField
    val local = ProvidableCompositionLocal<Any?> { TextSizes() }

    /**
     * Reads the nearest provided value; any other type makes the cast throw ClassCastException.
     */
    @JvmStatic
    fun current(composer: Composer): TextSizes = composer.consume(local) as TextSizes
}
