// The restart lambda of ComposeHelpers.ConfirmButtons.
package app.ui3

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import app.ui.util.ComposeHelpers
import androidx.compose.ui.Modifier

/**
 * Holds ConfirmButtons' arguments so the composer can call it again when its scope restarts.
 */
class ConfirmButtonsRestart(
    val modifier: Modifier, val enabled: Boolean, val progress: Float, val onCancel: () -> Any?, val onSave: () -> Any?, val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        // "or 1" sets the force bit in the changed flags, so the restarted call recomposes instead
        // of being skipped.
        ComposeHelpers.ConfirmButtons(modifier, enabled, progress, onCancel, onSave, composer as Composer, updateChangedFlags(this.changed or 1))
        return Unit
    }
}
