/*
 * Draws on the given DrawScope by calling g6.a_2.u with values scaled from size.i() and progress,
 * in white, with 180f as the last argument.
 */
package app.ui4

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color

class SpinnerCanvasLambda(val progress: Float, val size: ParcelableSnapshotMutableIntState) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val canvas = p1 as DrawScope
        val sizeState = size
        // With i() at 210 and progress at 0.25, the arguments are 157.5, -5.25 and 10.0. The third
        // uses integer division before the conversion, so 210 / 20 gives 10, not 10.5.
        g6.a_2.u(canvas, sizeState.i() * (1 - progress), -sizeState.i() / 20f / 2f, (sizeState.i() / 20).toFloat(), Color.White.value.toLong(), 180.0f)
        return Unit
    }
}
