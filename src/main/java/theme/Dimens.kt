/*
 * Wraps one of two sizing sets, chosen from the configuration that the composition provides, and
 * exposes the button height from it.
 */
package theme

import androidx.compose.runtime.Composer
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.theme.Sizing
import app.theme.SizingMedium
import app.theme.SizingSmall

/**
 * The fixed sizes of the screen's width tier (the tiers of AppThemes).
 */
class Dimens(private val sizing: Sizing) {
    fun buttonHeight(): Float = sizing.heightButton

    companion object {
        @JvmStatic
        fun current(composer: Composer): Dimens {
            val widthDp = (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp
            // There are only two tiers here, so 900 dp still gets SizingMedium; a new Dimens is
            // built on every call.
            return Dimens(if (widthDp >= 600) SizingMedium() else SizingSmall())
        }
    }
}
