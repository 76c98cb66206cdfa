// Stand-in for Compose's Color(Long) factory under the readable name graphics.PaletteColors: argb = 0xAARRGGBB packed as Compose packs it.
package graphics

object PaletteColors {
    fun argb(color: Long): Long = androidx.compose.ui.graphics.Color(color).value.toLong()
}
