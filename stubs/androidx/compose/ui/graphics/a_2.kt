// Stand-in for Compose's Modifier.graphicsLayer$default under its obfuscated name androidx.compose.ui.graphics.a_2 (b):
// only scaleX and scaleY are kept; a = graphicsLayer(block).
package androidx.compose.ui.graphics

import standin.compose.Modifiers
import standin.compose.PlainElement

object a_2 {
    @JvmStatic
    fun b(
        modifier: X.p_2, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        rotationZ: Float, shape: Any?, clip: Boolean, mask: Int
    ): X.p_2 = Modifiers.with(modifier, PlainElement("graphicsLayer", scaleX, scaleY))

    /** graphicsLayer(block). */
    @JvmStatic
    fun a(modifier: X.p_2, block: Any): androidx.compose.ui.Modifier = Modifiers.with(modifier, PlainElement("graphicsLayer", block))
}
