// ComposeHelpers.ImageButton's card content: the image of resId, described by the string textId.
package u7

import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

class ImageButtonContent(val modifierImage: Modifier, val resId: Int, val textId: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Composes one Image from the resource id and string id captured at construction; the string
     * becomes its content description, and Unit is returned as the function type's result.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        Image(painterResource(resId), stringResource(textId), modifierImage as Modifier)
        return Unit
    }
}
