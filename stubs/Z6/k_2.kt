// Stand-in for app.nav.ContentLambda2 kind 5 (the restart lambda of ComposeHelpers.ActionButtonRow) under its
// obfuscated name Z6.k_2; to be pointed at ContentLambda2 once that file compiles.
package Z6

import app.ui.util.ComposeHelpers

class k_2(val changed: Int, val kind: Int, val modifier: X.p_2, val onCancel: X5.a_2, val onSave: X5.a_2) : X5.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ComposeHelpers.ActionButtonRow(modifier, onCancel, onSave, composer as K.p_2, K.d_2.U(this.changed or 1))
        return Unit
    }
}
