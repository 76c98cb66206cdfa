// Stand-in for Compose's Modifier, under its obfuscated name X.p_2; androidx.compose.ui.Modifier is the same
// thing under its own name and extends it.
package X

interface p_2 {
    /** This modifier followed by [other] (Modifier.then). */
    fun a(other: p_2): p_2 = standin.compose.Modifiers.combine(this, other)
}
