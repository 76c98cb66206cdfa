// The app theme's colour local: current(composer).accent = the text/accent colour (a packed Color).
package v7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal

object PaletteLocal {
    class Palette(@JvmField val accent: Long)

    /**
     * The default when nothing is provided: the 32-bit ARGB value shifted into the high half of
     * the Long, with the low half zero.
     */
    @JvmField
    val local = ProvidableCompositionLocal<Any?> { Palette(0xff3f51b5L shl 32) }

    /**
     * The cast throws ClassCastException if a provider supplies a value that is not a Palette.
     */
    @JvmStatic
    fun current(composer: Composer): Palette = composer.consume(local) as Palette
}
