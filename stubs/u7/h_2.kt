// Stand-in for ComposeHelpers.ImageButton's card content under its obfuscated name u7.h_2: the image of resId,
// described by the string textId.
package u7

class h_2(val modifierImage: X.p_2, val resId: Int, val textId: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as K.p_2
        val context = c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
        val painter = I6.d_2.C(resId, c)
        c.emit("Image", modifierImage) {
            image = painter.image
            description = context.getString(textId)
        }
        return Unit
    }
}
