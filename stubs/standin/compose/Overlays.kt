// The Compose stand-in's windows over the content (no library class): what an ad SDK shows full screen, printed
// and tapped after the content's nodes.
package standin.compose

object Overlays {
    val nodes = ArrayList<UiNode>()

    /** Shows a placeholder full-screen ad: its title (a tap is the ad's click) and a "Close ad" button. */
    fun showAd(title: String, onClick: () -> Unit, onClose: () -> Unit): UiNode {
        val node = UiNode("Ad")
        node.children.add(UiNode("Text").also { it.text = title; it.onClick = onClick })
        node.children.add(UiNode("Button").also {
            it.text = "Close ad"
            it.onClick = { close(node); onClose() }
        })
        nodes.add(node)
        Composition.stateChanged()
        return node
    }

    fun close(node: UiNode) {
        if (nodes.remove(node)) Composition.stateChanged()
    }
}
