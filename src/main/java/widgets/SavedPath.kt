/*
 * A composable that fills its parent with a canvas and draws one red dot.
 */
package widgets

import android.graphics.PointF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/** Marks the saved path's point [point] on the canvas. */
fun drawSavedPath(point: PointF) {
    Canvas(Modifier.fillMaxSize()) {
        // The point's coordinates are used as canvas pixels unchanged, and the radius is 12
        // pixels.
        drawCircle(Color.Red, 12f, Offset(point.x, point.y))
    }
}
