// Stand-in for Compose's ComposeUiNode.Companion under the readable name node.ComposeUiNodes: the node factory and the
// setter keys of Updater.set, applied to the stand-in's UiNode.
package node

import standin.compose.UiNode

object ComposeUiNodes {
    @JvmField val nodeFactory: Any = "LayoutNode"
    @JvmField val setMeasurePolicy: Any = "SetMeasurePolicy"
    @JvmField val setCompositionLocalMap: Any = "SetResolvedCompositionLocals"
    @JvmField val setModifier: Any = "SetModifier"
    @JvmField val setCompositeKeyHash: Any = "SetCompositeKeyHash"

    @JvmStatic
    fun apply(node: UiNode, setter: Any, value: Any?) {
        // Composition locals and the composite key hash are ignored here.
        when {
            setter === setModifier -> node.modifier = value
            setter === setMeasurePolicy -> (value as? layout.NodePolicy)?.let { node.kind = it.kind }
        }
    }
}
