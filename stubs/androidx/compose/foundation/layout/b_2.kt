// Stand-in for Compose foundation-layout's BoxScopeInstance under its obfuscated name
// androidx.compose.foundation.layout.b_2: a = the instance, a(modifier, alignment) = align. It is also the content scope
// that ComposeHelpers.ZoomableOverlay hands its content, which the decompiled code names w.q_2 and zoomable.ZoomableScope.
package androidx.compose.foundation.layout

import standin.compose.Modifiers
import standin.compose.PlainElement

class b_2 : w.q_2(), zoomable.ZoomableScope {
    fun a(modifier: X.p_2, alignment: Any?): X.p_2 = Modifiers.with(modifier, PlainElement("align", alignment))

    companion object {
        @JvmField
        val a = b_2()
    }
}
