/*
 * Converts a swatch's ARGB int to Compose's packed colour value and sends it to the editor as
 * ColorSelect.
 */
package app.ui.widgets

import androidx.compose.ui.graphics.Color
import app.editor.action.ColorSelect
import app.ui3.Flow

/** A palette swatch's tap: the colour [color] (an ARGB int) goes to the editor. */
internal class ItemClick(private val flow: Flow, private val color: Int) : () -> Unit {
    override fun invoke() {
        flow.emit(ColorSelect(Color(color).value.toLong()))
    }
}
