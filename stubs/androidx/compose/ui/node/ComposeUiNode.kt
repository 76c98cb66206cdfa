// Stand-in for Compose's ComposeUiNode.Companion: the node constructor and the setters that Updater.set applies
// (the measure policy sets the node's kind, the modifier its modifier).
package androidx.compose.ui.node

import standin.compose.LayoutPolicy
import standin.compose.UiNode

interface ComposeUiNode {
    companion object {
        val Constructor: () -> UiNode = { UiNode("Layout") }

        val SetMeasurePolicy: (UiNode, Any?) -> Unit = { node, policy -> if (policy is LayoutPolicy) node.kind = policy.kind }

        /**
         * These two setters ignore their values; Compose's store the node's locals and key hash.
         */
        val SetResolvedCompositionLocals: (UiNode, Any?) -> Unit = { _, _ -> }

        val SetCompositeKeyHash: (UiNode, Any?) -> Unit = { _, _ -> }

        val SetModifier: (UiNode, Any?) -> Unit = { node, modifier -> node.modifier = modifier }
    }
}
