/*
 * Holds a reusable row-scoped slot lambda for an undo button, rendering the localized undo label
 * in bold white text sized by the theme's button text size.
 */
package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.textSizes
import skywave.draw.food.R

internal val undoButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.undo),
        color = Color.White,
        fontSize = textSizes().button,
        fontWeight = FontWeight.Bold
    )
}
