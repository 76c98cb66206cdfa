// Compose's AndroidPath under its obfuscated name e0.i_2 (a = the platform path, c = moveTo).
package e0

typealias i_2 = androidx.compose.ui.graphics.Path
