// Stand-in for the guide card's content under its obfuscated name h7.q_2: the vector painter of the pages drawn so far,
// padded by cardPadding.
package h7

import standin.compose.PainterSpec

class q_2(
    val cardPadding: Float, val flow: app.ui3.L_2, val state: d7.b_2, val density: Float, val painter: PainterSpec,
    val selectedIndex: Int, val scrollRequested: K.Y_2, val navigationPending: K.Y_2
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as K.p_2
        val modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(X.m.a, 1f), cardPadding)
        c.emit("Image", modifier) { data = painter }
        return Unit
    }
}
