// Stand-in for merged composables under their obfuscated name h.e_2: I = the colour swatch, which is the app's
// AbstractEncoder.StatusIndicator (ringed when selected), here with the colour as a packed long; G = the app's
// AbstractEncoder.BrushPicker.
package h

import androidx.compose.ui.graphics.Color
import app.serialization.AbstractEncoder

object e_2 {
    @JvmStatic
    fun G(modifier: X.p_2?, brushes: D6.o_2, selectedIndex: Int, onChangeBrush: X5.c_2, composer: K.p_2, changed: Int) {
        AbstractEncoder.BrushPicker((modifier ?: X.m.a) as androidx.compose.ui.Modifier, brushes, selectedIndex) { onChangeBrush(it) }
    }

    @JvmStatic
    fun I(modifier: X.p_2, selected: Boolean, color: Long, composer: K.p_2, changed: Int) {
        composer.emit("Swatch", modifier, { AbstractEncoder.StatusIndicator(modifier as androidx.compose.ui.Modifier, selected, Color(color.toULong())) }) {
            description = "colour #%08X".format((color shr 32).toInt())
        }
    }
}
