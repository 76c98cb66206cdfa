// Compose's IntSize under its obfuscated name P0.i_2 (a = the packed value; a(x, y) = equals).
package P0

typealias i_2 = androidx.compose.ui.unit.IntSize
