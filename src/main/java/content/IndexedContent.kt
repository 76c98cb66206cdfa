package content

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * Card content chosen by kind; kind 3 shows the text of the string resource [index] (the animated tip card of
 * MiscUtils.showSheetAnimation).
 */
class IndexedContent(val index: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as K.p_2
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
        c.emit("Text", Modifier) { text = context.getString(index) }
        return Unit
    }
}
