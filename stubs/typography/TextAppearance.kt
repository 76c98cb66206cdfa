// Stand-in for Compose's TextStyle (the collapsed synthetic constructor: color, fontSize, fontWeight, fontFamily, letterSpacing, fontFeatureSettings, lineHeight, defaults mask) under the readable name typography.TextAppearance.
package typography

class TextAppearance(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: font.Weight?,
    @JvmField val fontFamily: font.Families?,
    @JvmField val letterSpacing: Long,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val lineHeight: Long,
    defaults: Int
)
