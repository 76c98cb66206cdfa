// Stand-in for the guide card's content under its obfuscated name h7.q_2: the vector painter of the pages drawn so far,
// padded by cardPadding; it starts the guide (scrollRequested) once shown, and shows the picture when the guide is done
// (a tap on it opens the colouring).
package h7

import androidx.compose.runtime.MutableState
import app.ui3.startColouring
import standin.compose.PainterSpec

class q_2(
    val cardPadding: Float, val flow: app.ui3.DragState, val state: d7.b_2, val density: Float, val painter: PainterSpec,
    val selectedIndex: Int, val scrollRequested: K.Y_2, val navigationPending: K.Y_2
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as K.p_2
        val modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(X.m.a, 1f), cardPadding)
        if (navigationPending.value as Boolean) {
            val context = c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
            c.emit("Image", modifier) {
                image = (I6.d_2.C(selectedIndex, c)).image
                onClick = { flow.startColouring(context, context.resources.displayMetrics.widthPixels) }
            }
        } else {
            c.emit("Image", modifier, { (painter.content as (Any?, Any?, Any?, Any?) -> Any?)(painter.width, painter.height, c, 0) }) {
                data = painter
            }
        }
        if (!(scrollRequested.value as Boolean)) (scrollRequested as MutableState<Any?>).value = true
        return Unit
    }
}
