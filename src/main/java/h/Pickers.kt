// The app's merged composables under their obfuscated name h.e_2: I = the colour swatch (components.ColorSwatch, here
// with the colour as a packed long); G = AbstractEncoder.BrushPicker.
package h

import androidx.compose.ui.graphics.Color
import app.serialization.AbstractEncoder
import components.ColorSwatch

object e_2 {
    @JvmStatic
    fun G(modifier: X.p_2?, brushes: D6.o_2, selectedIndex: Int, onChangeBrush: (Any?) -> Any?, composer: K.p_2, changed: Int) {
        AbstractEncoder.BrushPicker((modifier ?: X.m.a) as androidx.compose.ui.Modifier, brushes, selectedIndex) { onChangeBrush(it) }
    }

    @JvmStatic
    fun I(modifier: X.p_2, selected: Boolean, color: Long, composer: K.p_2, changed: Int) =
        ColorSwatch(modifier as androidx.compose.ui.Modifier, selected, Color(color.toULong()), composer, changed)
}
