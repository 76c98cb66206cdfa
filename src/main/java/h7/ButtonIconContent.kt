// ComposeHelpers.ClickableButton's content: the icon iconRes in white.
package h7

import androidx.compose.runtime.Composer
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color

/**
 * invoke ignores scope and changed. It draws iconRes with no content description and a white tint,
 * passed as Color.White's packed bits, and gives Icon the flags 48 and 0.
 */
class ButtonIconContent(val iconRes: Int, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        Icon(painterResource(iconRes), null, Modifier, Color.White.value.toLong(), c, 48, 0)
        return Unit
    }
}
