// Stand-in for Compose ui-text's FontFamily: its name (Default).
package androidx.compose.ui.text.font

/**
 * Only a name here; Compose's FontFamily is a sealed class of system and font-list families.
 */
class FontFamily(val name: String) {
    companion object {
        val Default = FontFamily("Default")
    }
}
