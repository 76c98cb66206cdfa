// Stand-in for Compose's Modifier.pointerInput under its obfuscated name q0.t_2 (a): keeps the block for the host.
package q0

import standin.compose.Modifiers
import standin.compose.PointerElement

object t_2 {
    @JvmStatic
    fun a(modifier: X.p_2, block: Any): X.p_2 = Modifiers.with(modifier, PointerElement(Unit, block))
}
