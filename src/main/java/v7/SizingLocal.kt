// The app theme's sizing local: current(composer) = the current sizes (heightTopBar, heightButton, in dp; the
// default is the small tier).
package v7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal

object SizingLocal {
    class Sizes(val heightTopBar: Float = 35f, val heightButton: Float = 50f)

    /**
     * Used when no provider is above the caller, giving heightTopBar 35 and heightButton 50.
     */
    @JvmField
    val local = ProvidableCompositionLocal<Any?> { Sizes() }

    /**
     * Each call reads the nearest provided value; a provided value of another type makes the cast
     * throw.
     */
    @JvmStatic
    fun current(composer: Composer): Sizes = composer.consume(local) as Sizes
}
