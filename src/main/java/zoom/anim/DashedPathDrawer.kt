/*
 * Draws groups of lines as dashed strokes and can be passed anywhere a (DrawScope) -> Unit is
 * expected. Each group is shifted by offset and then scaled by zoom about the origin, so a path
 * point p ends up at offset + p * zoom.
 */
package zoom.anim

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import app.drawing2.Line

internal class DashedPathDrawer(
    private val paths: ArrayList<List<Line>>,
    private val offset: Offset,
    private val zoom: Float,
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        paths.forEach {
            scope.translate(offset.x, offset.y) {
                // Scaling inside the translation also scales stroke and dash sizes, so zoom 2
                // gives a 24-pixel line with 40 drawn and 60 skipped.
                withTransform({ scale(zoom, zoom, Offset.Zero) }) {
                    // The given color's alpha is replaced with 1, so every line is drawn fully
                    // opaque.
                    it.forEach { line ->
                        drawPath(
                            path = line.path.asComposePath(),
                            color = color.copy(alpha = 1f),
                            style = Stroke(
                                width = 12f,
                                cap = StrokeCap.Round,
                                join = StrokeJoin.Round,
                                pathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 30f), 0f)
                            )
                        )
                    }
                }
            }
        }
    }
}
