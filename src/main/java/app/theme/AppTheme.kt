/*
 * Exposes the theme's spacing and colours as plain objects built from the spacing local.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The theme's values for the running composition: spacing from the width tier, and the app's colours. */
object AppTheme {
    /**
     * This is a getter, so each read takes the local's value at the place where it is read.
     */
    val spacing: AppSpacing
        get() = AppSpacing(SpicingLocal.LocalSpicing.current as Spicing)

    val colors = AppColors(Color(0xFF5BC4F3))
}

class AppSpacing(spicing: Spicing) {
    val screenPadding = Dp(spicing.medium)
    val itemPadding = Dp(spicing.small)
}

class AppColors(val accent: Color)
