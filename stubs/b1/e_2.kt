// Stand-in for merged Compose statics under their obfuscated name b1.e_2: p = Modifier.clip(shape), f = Size(w, h).
package b1

import standin.compose.Modifiers
import standin.compose.PlainElement

object e_2 {
    @JvmStatic
    fun p(modifier: X.p_2, shape: Any?): X.p_2 = Modifiers.with(modifier, PlainElement("clip", shape))

    @JvmStatic
    fun f(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
