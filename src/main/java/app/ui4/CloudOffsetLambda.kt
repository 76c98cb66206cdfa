package app.ui4


class CloudOffsetLambda(val offset: Float, val content: (Any?) -> Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cloud = p1 as w.q_2
        val composer = p2 as K.p_2
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            // Only offset and content vary; the first argument is always null.
            h.Pickers.BrushWidthPicker(null, offset, content, composer, 0)
        }
        return Unit
    }
}
