// Stand-in for Compose foundation's background and clickable modifiers under their obfuscated name
// androidx.compose.foundation.a_2: a = background(brush), b = background(color, shape), c, d = clickable$default.
package androidx.compose.foundation

import standin.compose.ClickElement
import standin.compose.Modifiers
import standin.compose.PlainElement

object a_2 {
    @JvmStatic
    fun a(modifier: X.p_2, brush: Any?): X.p_2 = Modifiers.with(modifier, PlainElement("background", brush))

    @JvmStatic
    fun b(modifier: X.p_2, color: Long, shape: Any?): X.p_2 = Modifiers.with(modifier, PlainElement("background", color, shape))

    /** Bit 0 of [mask] means enabled was not supplied (then true). */
    @JvmStatic
    fun d(modifier: X.p_2, enabled: Boolean, onClick: () -> Any?, mask: Int): X.p_2 =
        Modifiers.with(modifier, ClickElement(if (mask and 1 != 0) true else enabled) { onClick.invoke() })

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)$default; bit 2 of [mask]: enabled not supplied. */
    @JvmStatic
    fun c(modifier: X.p_2, interactionSource: Any?, indication: Any?, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): androidx.compose.ui.Modifier =
        Modifiers.with(modifier, ClickElement(if (mask and 4 != 0) true else enabled) { onClick.invoke() })
}
