/*
 * Holds one fixed palette built once; current returns that same instance whatever the composer.
 */
package theme

import androidx.compose.runtime.Composer

/**
 * The app theme's colours (sRGB argb in the high 32 bits).
 */
class Palette(val accent: Long) {
    companion object {
        private val DEFAULT = Palette(graphics.Colors.argb(0xffff9800.toInt()))

        @JvmStatic
        fun current(composer: Composer): Palette = DEFAULT
    }
}
