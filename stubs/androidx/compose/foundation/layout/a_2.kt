// Stand-in for Compose foundation-layout's padding, aspectRatio and offset modifiers under their obfuscated name
// androidx.compose.foundation.layout.a_2 (l = padding(h, v)$default, k = padding(all), n = padding(s, t, e, b)$default,
// d = aspectRatio, h = offset { }, i = offset(x, y)).
package androidx.compose.foundation.layout

import standin.compose.Modifiers
import standin.compose.PlainElement

object a_2 {
    @JvmStatic
    fun l(modifier: X.p_2, horizontal: Float, vertical: Float, mask: Int): X.p_2 =
        padding(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical,
            if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic
    fun k(modifier: X.p_2, all: Float): X.p_2 = padding(modifier, all, all, all, all)

    @JvmStatic
    fun n(modifier: X.p_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): X.p_2 =
        padding(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)

    private fun padding(modifier: X.p_2, start: Float, top: Float, end: Float, bottom: Float): X.p_2 =
        Modifiers.with(modifier, PlainElement("padding", start, top, end, bottom))

    @JvmStatic
    fun d(modifier: X.p_2, ratio: Float, matchHeightConstraintsFirst: Boolean): X.p_2 =
        Modifiers.with(modifier, PlainElement("aspectRatio", ratio))

    @JvmStatic
    fun h(modifier: X.p_2, offset: Any): X.p_2 = Modifiers.with(modifier, PlainElement("offset", offset))

    /** offset(x, y) in dp. */
    @JvmStatic
    fun i(modifier: X.p_2, x: Float, y: Float): androidx.compose.ui.Modifier = Modifiers.with(modifier, PlainElement("offset", x, y))
}
