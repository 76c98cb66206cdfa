// The restart lambda of a Compose group: composes
// MiscUtils.drawSheetContent again.
package sheet

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

class SheetContentRestart(val modifier: androidx.compose.ui.Modifier, val elevation: Float, val content: ComposableLambda, val changed: Int, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // ORs 1 into the changed flags before composing again, so changed 6 arrives as 7; composer
        // must be a Composer, or the cast throws ClassCastException.
        app.util2.MiscUtils.drawSheetContent(modifier, elevation, content, composer as Composer, changed or 1)
        return Unit
    }
}
