/*
 * Function object whose invoke lays out a Column and runs content in that column's scope through
 * material.Surfaces.invokeScoped, passing the composer on.
 */
package content

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column

/**
 * The content of the sheet's surface (kind 1): a column holding the sheet's own content.
 */
class SheetSlot(val content: ComposableLambda, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The composer argument must be a Composer; otherwise the cast throws.
        Column { material.Surfaces.invokeScoped(content, this, composer as Composer) }
        return Unit
    }
}
