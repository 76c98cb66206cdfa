// Stand-in for media3's TtmlStyle (androidx.media3.extractor.text.ttml): chain takes the other style's properties
// that this one leaves unset.
package androidx.media3.extractor.text.ttml

class TtmlStyle {
    @JvmField var fontFamily: String? = null
    @JvmField var fontColor: Int? = null
    @JvmField var backgroundColor: Int? = null
    @JvmField var fontSize: Float? = null
    @JvmField var bold: Boolean? = null
    @JvmField var italic: Boolean? = null
    @JvmField var underline: Boolean? = null
    @JvmField var linethrough: Boolean? = null

    /**
     * Copies only these eight properties; media3's chain also carries fields such as text
     * alignment, ruby and emphasis.
     */
    fun chain(other: TtmlStyle?): TtmlStyle {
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
