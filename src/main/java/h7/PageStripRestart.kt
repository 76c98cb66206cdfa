// The restart lambda of ComposeHelpers.PageStrip under its obfuscated name h7.j_2.
package h7

import app.ui.util.ComposeHelpers

class j_2(val flow: app.ui3.DragState, val state: d7.b_2, val scope: app.nav.IndexCallback, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ComposeHelpers.PageStrip(flow, state, scope, composer as K.p_2, K.d_2.U(this.changed or 1))
        return Unit
    }
}
