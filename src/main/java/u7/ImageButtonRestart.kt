// The restart lambda of ComposeHelpers.ImageButton.
package u7

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import app.ui.util.ComposeHelpers
import androidx.compose.ui.Modifier

class ImageButtonRestart(
    val modifier: Modifier, val modifierImage: Modifier, val resId: Int, val textId: Int, val onClick: () -> Any?, val changed: Int
) : (Any?, Any?) -> Any? {
    /**
     * Calls ImageButton again with the arguments captured at construction. The stored changed
     * flags, with bit 0 set, go through updateChangedFlags before they are passed on.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        ComposeHelpers.ImageButton(modifier, modifierImage, resId, textId, onClick, composer as Composer, updateChangedFlags(this.changed or 1))
        return Unit
    }
}
