// Stand-in for ExoPlayer's TtmlStyle under its obfuscated name u4.g_2: a = chain (take the other style's properties
// that this one leaves unset).
package u4

class g_2 {
    @JvmField var fontFamily: String? = null
    @JvmField var fontColor: Int? = null
    @JvmField var backgroundColor: Int? = null
    @JvmField var fontSize: Float? = null
    @JvmField var bold: Boolean? = null
    @JvmField var italic: Boolean? = null
    @JvmField var underline: Boolean? = null
    @JvmField var linethrough: Boolean? = null

    fun a(other: g_2?): g_2 {
        if (other != null) {
            if (fontFamily == null) fontFamily = other.fontFamily
            if (fontColor == null) fontColor = other.fontColor
            if (backgroundColor == null) backgroundColor = other.backgroundColor
            if (fontSize == null) fontSize = other.fontSize
            if (bold == null) bold = other.bold
            if (italic == null) italic = other.italic
            if (underline == null) underline = other.underline
            if (linethrough == null) linethrough = other.linethrough
        }
        return this
    }
}
