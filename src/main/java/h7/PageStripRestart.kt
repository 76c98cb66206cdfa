// The restart lambda of ComposeHelpers.PageStrip.
package h7

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import app.ui.util.ComposeHelpers

/**
 * Stores PageStrip's arguments and flags so that invoke can compose it again; the flags get bit 0
 * ORed in and then go through updateChangedFlags.
 */
class PageStripRestart(val flow: app.ui3.DragState, val state: d7.PictureSize, val scope: app.nav.IndexCallback, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ComposeHelpers.PageStrip(flow, state, scope, composer as Composer, updateChangedFlags(this.changed or 1))
        return Unit
    }
}
