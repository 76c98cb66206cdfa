/*
 * RowScope content that passes the controller, the index and the content callback to
 * Pickers.BrushPicker, with a null first argument and 0 flags, unless the composer lets this group
 * be skipped.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope


class CloudContentLambda(val controller: app.brush.BrushPreviewRenderer, val index: Int, val content: (Any?) -> Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cloud = p1 as RowScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            h.Pickers.BrushPicker(null, controller, index, content, composer, 0)
        }
        return Unit
    }
}
