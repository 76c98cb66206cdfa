package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.serialization.AbstractEncoder

/** One round palette swatch (the status-indicator disc: ringed when [selected]), named by its colour. */
fun ColorSwatch(modifier: Modifier, selected: Boolean, color: Color, composer: Composer, changed: Int) {
    (composer as K.p_2).emit("Swatch", modifier, { AbstractEncoder.StatusIndicator(Modifier, selected, color) }) {
        description = "colour #%08X".format(color.toArgb()) + if (selected) " selected" else ""
    }
}
