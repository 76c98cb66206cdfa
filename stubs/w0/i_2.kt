// Stand-in for Compose's ComposeUiNode.Companion under its obfuscated name w0.i_2: the node constructor (b) and the
// setters that Updater.set applies: measure policy (f) sets the node's kind, modifier (c) its modifier.
package w0

import standin.compose.LayoutPolicy
import standin.compose.UiNode

object i_2 {
    @JvmField
    val b: () -> UiNode = { UiNode("Layout") }

    @JvmField
    val f: (UiNode, Any?) -> Unit = { node, policy -> if (policy is LayoutPolicy) node.kind = policy.kind }

    @JvmField
    val e: (UiNode, Any?) -> Unit = { _, _ -> }

    @JvmField
    val i: (UiNode, Any?) -> Unit = { _, _ -> }

    @JvmField
    val c: (UiNode, Any?) -> Unit = { node, modifier -> node.modifier = modifier }
}
