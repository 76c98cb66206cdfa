package app.ui4

import androidx.compose.runtime.Composer


class ColorSelectorLambda(val color: Long) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selector = p1 as w.q_2
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Uses the same clip and 0.6f size as SelectorIconLambda ordinal 1, and color is
            // forwarded unchanged.
            val colorModifier = androidx.compose.foundation.layout.c_2.e(b1.e_2.p(X.m.a, B.e_2.a(50)), 0.6f)
            h.Pickers.ColorSwatch(colorModifier, true, color, composer, 48)
        }
        return Unit
    }
}
