// Stand-in for Compose's Modifier.onGloballyPositioned under its obfuscated name androidx.compose.ui.layout.a_2 (d), and Modifier.onSizeChanged (e).
package androidx.compose.ui.layout

import standin.compose.Modifiers
import standin.compose.PlainElement

object a_2 {
    @JvmStatic
    fun d(modifier: X.p_2, onPositioned: Any): X.p_2 = Modifiers.with(modifier, PlainElement("onGloballyPositioned", onPositioned))

    /** onSizeChanged: [onSizeChanged] is told the node's IntSize. */
    @JvmStatic
    fun e(modifier: X.p_2, onSizeChanged: Any): androidx.compose.ui.Modifier = Modifiers.with(modifier, PlainElement("onSizeChanged", onSizeChanged))
}

fun androidx.compose.ui.Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): androidx.compose.ui.Modifier =
    Modifiers.with(this, PlainElement("onGloballyPositioned", onGloballyPositioned))
