/*
 * Composable row content showing the top app bar name in bold white text at the theme's button
 * size.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.textSizes
import skywave.draw.food.R

internal object ButtonContent: @Composable (RowScope, Composer, Int) -> Unit {
    @Composable override fun invoke(p1: RowScope, p2: Composer, p3: Int) = with(p1) {
        // Rendering is skipped and the earlier output kept only when the flags masked by 0x11
        // equal 0x10 and the composer is skipping.
        if (p3 and 0x11 == 0x10 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            Text(
                text = stringResource(R.string.top_app_bar_name),
                color = Color.White,
                fontSize = textSizes().button,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
