// Stand-in for Compose ui's Modifier.semantics with its contentDescription: the node's description, which the host
// prints and taps.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class SemanticsPropertyReceiver {
    internal var description: String? = null
}

/**
 * Reading gives the set text or an empty string; in Compose, reading this property throws.
 */
var SemanticsPropertyReceiver.contentDescription: String
    get() = description.orEmpty()
    set(value) { description = value }

fun Modifier.semantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    standin.compose.Modifiers.with(this, standin.compose.SemanticsElement(SemanticsPropertyReceiver().apply(properties).description))
