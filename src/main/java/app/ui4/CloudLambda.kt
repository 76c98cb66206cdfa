/*
 * RowScope content that shows Panels.ColorPanel with the stored colour, both float arguments at 0,
 * the coroutine scope, the item list and the content callback, and skips the group when the
 * composer allows it.
 */
package app.ui4

import androidx.compose.runtime.Composer
import java.util.ArrayList
import androidx.compose.foundation.layout.RowScope

class CloudLambda(val color: Long, val shape: kotlinx.coroutines.CoroutineScope, val items: ArrayList<*>,
    val content: (Any?) -> Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cloud = p1 as RowScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            f7.Panels.ColorPanel(color, 0.0f, 0.0f, shape, items, content, composer, 0)
        }
        return Unit
    }
}
