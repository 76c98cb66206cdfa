// Stand-in for Compose's Modifier.alpha under its obfuscated name a.a_2 (f).
package a

import androidx.compose.ui.draw.alpha

object a_2 {
    @JvmStatic
    fun f(modifier: X.p_2, alpha: Float): X.p_2 = (modifier as androidx.compose.ui.Modifier).alpha(alpha)
}
