/*
 * Function object whose invoke emits a Text showing the string resource index, then returns Unit.
 */
package content

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

/**
 * Card content chosen by kind; kind 3 shows the text of the string resource [index] (the animated tip card of
 * MiscUtils.showSheetAnimation).
 */
class IndexedContent(val index: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // index must be a valid string resource id, or stringResource throws.
        Text(stringResource(index))
        return Unit
    }
}
