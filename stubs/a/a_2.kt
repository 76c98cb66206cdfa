// Stand-in for Compose's Modifier.alpha under its obfuscated name a.a_2 (f).
package a

import standin.compose.Modifiers
import standin.compose.PlainElement

object a_2 {
    @JvmStatic
    fun f(modifier: X.p_2, alpha: Float): X.p_2 = Modifiers.with(modifier, PlainElement("alpha", alpha))
}
