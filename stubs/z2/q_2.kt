// Stand-in for Compose's Modifier.rotate under its obfuscated name z2.q_2 (T).
package z2

import standin.compose.Modifiers
import standin.compose.PlainElement

object q_2 {
    @JvmStatic
    fun T(modifier: X.p_2, degrees: Float): X.p_2 = Modifiers.with(modifier, PlainElement("rotate", degrees))
}
