// Stand-in for Compose's TextAlign (3 = Center).
package androidx.compose.ui.text.style

class TextAlign(@JvmField val value: Int) {
    companion object {
        val Center = TextAlign(3)
    }
}
