/*
 * Draws a circular indicator sized from the smaller canvas side. It is either a solid disc of the
 * given color, or a light gray centre with a white outline inside a colored ring.
 */
package app.ui.widgets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

internal class SpinnerDrawer(private val hasInnerDot: Boolean, private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) = with(p1) {
        if (hasInnerDot) {
            drawCircle(
                radius = (size.minDimension / 2) - (size.minDimension / 2) / 2,
                color = Color(0xFFE7E7E7),
                style = Fill
            )
            drawCircle(
                radius = (size.minDimension / 2) - (size.minDimension / 2) / 2,
                color = Color.White,
                style = Stroke(width = size.minDimension / 6)
            )
            // With minDimension 100, this ring has radius 37.5 and width 25, so it spans 25 to 50.
            // It meets the inner circle of radius 25 and reaches the canvas edge.
            drawCircle(
                radius = (size.minDimension / 2) - ((size.minDimension / 4) / 2),
                color = color,
                style = Stroke(width = size.minDimension / 4)
            )
        } else {
            // With minDimension 100, this fills a disc of radius 50 that touches the shorter
            // sides.
            drawCircle(radius = size.minDimension / 2, color = color)
        }
    }
}
