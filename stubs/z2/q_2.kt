// Stand-in for Compose's Modifier.rotate under its obfuscated name z2.q_2 (T).
package z2

import androidx.compose.ui.draw.rotate

object q_2 {
    @JvmStatic
    fun T(modifier: X.p_2, degrees: Float): X.p_2 = (modifier as androidx.compose.ui.Modifier).rotate(degrees)
}
