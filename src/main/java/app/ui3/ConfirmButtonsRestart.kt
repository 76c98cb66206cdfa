// The restart lambda of ComposeHelpers.ConfirmButtons.
package app.ui3

import app.ui.util.ComposeHelpers

class ConfirmButtonsRestart(
    val modifier: X.p_2, val enabled: Boolean, val progress: Float, val onCancel: () -> Any?, val onSave: () -> Any?, val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ComposeHelpers.ConfirmButtons(modifier, enabled, progress, onCancel, onSave, composer as K.p_2, K.d_2.U(this.changed or 1))
        return Unit
    }
}
