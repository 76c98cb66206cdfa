// Stand-in for Compose's Modifier.drawBehind under its obfuscated name androidx.compose.ui.draw.a_2 (a).
package androidx.compose.ui.draw

import standin.compose.DrawElement
import standin.compose.Modifiers

object a_2 {
    @JvmStatic
    fun a(modifier: X.p_2, onDraw: Any): androidx.compose.ui.Modifier = Modifiers.with(modifier, DrawElement(true, onDraw))
}
