/*
 * Reads the spacing set provided in the composition and wraps it in a new object on each call;
 * large returns its large step.
 */
package theme

import androidx.compose.runtime.Composer
import app.theme.SpicingLocal

/**
 * The spacing steps provided by the app theme.
 */
class Spacing(private val spicing: app.theme.Spicing) {
    fun large(): Float = spicing.large

    companion object {
        @JvmStatic
        fun current(composer: Composer): Spacing = Spacing(SpicingLocal.currentSpicing(composer))
    }
}
