package content

import androidx.compose.foundation.layout.Column

/**
 * The content of the sheet's surface (kind 1): a column holding the sheet's own content.
 */
class SheetSlot(val content: lambdas.ComposableLambda, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column { material.Surfaces.invokeScoped(content, this, composer as K.p_2) }
        return Unit
    }
}
