// Stand-in for Compose ui-text's FontWeight: the weight number.
package androidx.compose.ui.text.font

/**
 * No 1 to 1000 range check, which Compose's FontWeight constructor makes.
 */
class FontWeight(val weight: Int) {
    companion object {
        val Normal = FontWeight(400)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
    }
}
