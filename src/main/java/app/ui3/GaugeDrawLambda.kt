/*
 * Draws a horizontal pill-shaped progress gauge: first the track as two end circles joined by a
 * thick line, then the progress fill on top as circle segments inside the caps plus a line between
 * them. The cap segments change only while fraction lies in the first or last heightFactor of the
 * range.
 */
package app.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.common.capAngle

class GaugeDrawLambda(val trackColor: Color, val progressColor: Color, val fraction: Float) :
    (DrawScope) -> Unit {
    override fun invoke(draw: DrawScope) {
        val xyRatio = draw.size.width / draw.size.height
        // Share of the total width taken by one round cap
        val heightFactor = 1f / xyRatio
        val capWidth = draw.size.height / 2f
        // With width 200 and height 20, heightFactor is 0.1: fraction 0.05 gives left 0.05 and
        // right 0, while fraction 0.95 gives left 0.1 and right 0.05.
        val startLeftT = fraction.coerceIn(0f..heightFactor)
        val startRightT = (fraction - (1f - heightFactor)).coerceIn(0f..heightFactor)
        val phaseLeft = capAngle(startLeftT, capWidth, draw.size)
        val phaseRight = capAngle(startRightT, capWidth, draw.size)
        draw.drawCircle(
            trackColor,
            capWidth,
            Offset(
                draw.size.height / 2f,
                draw.size.height / 2f
            )
        )
        draw.drawCircle(
            trackColor,
            capWidth,
            Offset(
                draw.size.width - draw.size.height / 2f,
                draw.size.height / 2f
            )
        )
        draw.drawLine(
            trackColor,
            Offset(capWidth, draw.size.height / 2f),
            Offset(
                draw.size.width - capWidth,
                draw.size.height / 2f
            ),
            draw.size.height / 2f
        )
        val size = Size(
            draw.size.height,
            draw.size.height
        )
        // Angles start at the bottom, so a zero phase sweeps 180° over the circle's left half, and
        // a larger phase widens the segment evenly at both ends.
        val startLeftDeg = 90f - phaseLeft
        val startRightDeg = 90f - phaseRight
        draw.drawArc(
            progressColor,
            startLeftDeg,
            phaseLeft * 2f + 180f,
            false,
            size = size
        )
        draw.drawArc(
            progressColor,
            startRightDeg,
            phaseRight * 2f + 180f,
            false,
            Offset(draw.size.width - draw.size.height, 0f),
            Size(draw.size.height, draw.size.height)
        )
        val groundPos = Offset(
            capWidth,
            draw.size.height / 2f
        )
        // The end x is clamped between the cap centres, which needs width at least height; a
        // narrower canvas makes the range empty and coerceIn throws.
        val cover1 = Offset(
            (draw.size.width * fraction).coerceIn(
                capWidth..draw.size.width - capWidth
            ),
            draw.size.height / 2f
        )
        draw.drawLine(
            progressColor,
            groundPos,
            cover1,
            draw.size.height / 2f
        )
    }
}
