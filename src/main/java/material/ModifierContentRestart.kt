// The restart lambda of a Compose group: kind 8
// composes MiscUtils.drawModifierBox again with the same arguments.
package material

import androidx.compose.runtime.Composer

/**
 * Restart lambda: invoke calls drawModifierBox again with the stored modifier and onDraw, and sets
 * bit 0 of changed to force the call.
 */
class ModifierContentRestart(val modifier: androidx.compose.ui.Modifier, val onDraw: Function1<*, *>, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        app.util2.MiscUtils.drawModifierBox(modifier, onDraw, composer as Composer, changed or 1)
        return Unit
    }
}
