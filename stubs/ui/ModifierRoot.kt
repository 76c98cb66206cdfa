// Stand-in for Compose's Modifier.Companion under the readable name ui.ModifierRoot.INSTANCE.
package ui

class ModifierRoot private constructor() {
    companion object {
        @JvmField
        val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.Companion
    }
}
