package content

import androidx.compose.ui.Modifier

/**
 * The content of the sheet's surface (kind 1): a column holding the sheet's own content.
 */
class SheetSlot(val content: lambdas.ComposableLambda, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as K.p_2
        c.emit("Column", Modifier, { material.Surfaces.invokeScoped(content, null, c) })
        return Unit
    }
}
