// Stand-in for Compose's Composer.materialize(Modifier) under the readable name ui.ComposedModifiers: the stand-in
// has no composed modifiers, so the chain is kept as it is.
package ui

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: K.p_2, modifier: X.p_2): X.p_2 = modifier
}
