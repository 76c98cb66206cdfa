/*
 * RowScope content that shows a single ColorSwatch for the stored colour, passing true and changed
 * flags 48.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip


class ColorSelectorLambda(val color: Long) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selector = p1 as RowScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A 50 percent corner radius makes the clip a circle when the swatch area is square
            // and a pill otherwise, and the swatch takes 60 percent of the available size.
            val colorModifier = Modifier.clip(RoundedCornerShape(50)).fillMaxSize(0.6f)
            h.Pickers.ColorSwatch(colorModifier, true, color, composer, 48)
        }
        return Unit
    }
}
