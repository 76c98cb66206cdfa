// The restart lambda of ComposeHelpers.ConfirmButtons under its obfuscated name app.ui3.X_2.
package app.ui3

import app.ui.util.ComposeHelpers

class X_2(
    val modifier: X.p_2, val enabled: Boolean, val progress: Float, val onCancel: X5.a_2, val onSave: X5.a_2, val changed: Int
) : X5.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ComposeHelpers.ConfirmButtons(modifier, enabled, progress, onCancel, onSave, composer as K.p_2, K.d_2.U(this.changed or 1))
        return Unit
    }
}
