// ComposeHelpers.ClickableButton's content: the icon iconRes in white.
package h7

import androidx.compose.runtime.Composer
import androidx.compose.material3.Icon

class ButtonIconContent(val iconRes: Int, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        Icon(I6.d_2.C(iconRes, c), null, X.m.a, e0.u_2.e, c, 48, 0)
        return Unit
    }
}
