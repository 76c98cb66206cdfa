// Stand-in for Compose's Modifier.pointerInput under its obfuscated name q0.t_2 (a): keeps the block for the host.
package q0

import standin.compose.Modifiers
import standin.compose.PointerElement
import androidx.compose.ui.Modifier

object t_2 {
    @JvmStatic
    fun a(modifier: Modifier, block: Any): Modifier = Modifiers.with(modifier, PointerElement(Unit, block))
}
