// The preview canvas draw block of ComposeHelpers.DrawPathLayer: the picture's pages of lines drawn by
// zoom.anim.DashedPathDrawer at the image's top-left, at its scale, in the line colour.
package l7

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.drawing2.Line
import zoom.anim.DashedPathDrawer

/**
 * A draw lambda; topLeft and color are packed Long values, unpacked on every call.
 */
class PreviewDrawBlock(val lines: java.util.ArrayList<*>, val topLeft: Long, val scale: Float, val color: Long) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(drawScope: Any?): Any {
        // A new DashedPathDrawer is built on every draw and applied to the DrawScope at once.
        // lines must hold lists of Line, as the unchecked cast assumes, and Color(color.toULong())
        // keeps the colour's bits.
        DashedPathDrawer(lines as ArrayList<List<Line>>, Offset(topLeft), scale, Color(color.toULong()))(drawScope as DrawScope)
        return Unit
    }
}
