// Stand-in for Compose foundation-layout's BoxScopeInstance under its obfuscated name
// androidx.compose.foundation.layout.b_2: a = the instance, a(modifier, alignment) = align.
package androidx.compose.foundation.layout

import standin.compose.Modifiers
import standin.compose.PlainElement

class b_2 {
    fun a(modifier: X.p_2, alignment: Any?): X.p_2 = Modifiers.with(modifier, PlainElement("align", alignment))

    companion object {
        @JvmField
        val a = b_2()
    }
}
