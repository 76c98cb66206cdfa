// Stand-in for Compose foundation-layout's size modifiers under their obfuscated name
// androidx.compose.foundation.layout.c_2 (f fillMaxWidth, e fillMaxSize, c fillMaxHeight, g height, l width,
// j size, n wrapContentHeight$default, q wrapContentSize, d = Modifier.fillMaxSize()).
package androidx.compose.foundation.layout

import standin.compose.Modifiers
import standin.compose.PlainElement

object c_2 {
    private fun with(modifier: X.p_2, name: String, vararg args: Any?): X.p_2 = Modifiers.with(modifier, PlainElement(name, *args))

    @JvmStatic fun f(modifier: X.p_2, fraction: Float): X.p_2 = with(modifier, "fillMaxWidth", fraction)
    @JvmStatic fun e(modifier: X.p_2, fraction: Float): X.p_2 = with(modifier, "fillMaxSize", fraction)
    @JvmStatic fun c(modifier: X.p_2, fraction: Float): X.p_2 = with(modifier, "fillMaxHeight", fraction)
    @JvmStatic fun g(modifier: X.p_2, height: Float): X.p_2 = with(modifier, "height", height)
    @JvmStatic fun l(modifier: X.p_2, width: Float): X.p_2 = with(modifier, "width", width)
    @JvmStatic fun j(modifier: X.p_2, width: Float, height: Float): X.p_2 = with(modifier, "size", width, height)
    @JvmStatic fun n(modifier: X.p_2, alignment: Any?, mask: Int): X.p_2 = with(modifier, "wrapContentHeight", alignment)
    @JvmStatic fun q(modifier: X.p_2): X.p_2 = with(modifier, "wrapContentSize")
    @JvmStatic fun d(): X.p_2 = with(androidx.compose.ui.Modifier, "fillMaxSize", 1f)
}
