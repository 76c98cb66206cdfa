/*
 * Draws the status indicator inside a Box whose accessibility description names the colour as ARGB
 * hex.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.serialization.AbstractEncoder

/** One round palette swatch (the status-indicator disc: ringed when [selected]), named by its colour. */
fun ColorSwatch(modifier: Modifier, selected: Boolean, color: Color, composer: Composer, changed: Int) {
    // Opaque red with selected set reads "colour #FFFF0000 selected"; %08X prints the negative
    // ARGB int as unsigned hex.
    val name = "colour #%08X".format(color.toArgb()) + if (selected) " selected" else ""
    Box(modifier.semantics { contentDescription = name }) { AbstractEncoder.StatusIndicator(Modifier, selected, color) }
}
