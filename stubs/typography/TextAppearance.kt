// Stand-in for Compose's TextStyle (the collapsed synthetic constructor: color, fontSize, fontWeight, fontFamily, letterSpacing, fontFeatureSettings, lineHeight, defaults mask) under the readable name typography.TextAppearance.
package typography

/**
 * The defaults mask is neither stored nor applied, so every field keeps the value passed in;
 * Compose's synthetic TextStyle constructor instead replaces each argument whose mask bit is set
 * with that parameter's declared default.
 */
class TextAppearance(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: androidx.compose.ui.text.font.FontWeight?,
    @JvmField val fontFamily: androidx.compose.ui.text.font.FontFamily?,
    @JvmField val letterSpacing: Long,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val lineHeight: Long,
    defaults: Int
)
