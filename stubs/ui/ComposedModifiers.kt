// Stand-in for Compose's Composer.materialize(Modifier) under the readable name ui.ComposedModifiers: the stand-in
// has no composed modifiers, so the chain is kept as it is.
package ui

import androidx.compose.runtime.Composer

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: X.p_2): X.p_2 = modifier
}
