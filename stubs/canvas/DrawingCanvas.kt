// Stand-in for Compose foundation's Canvas(modifier, onDraw) in its compiled form (composer, changed) under the readable name canvas.DrawingCanvas.
package canvas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawingCanvas(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) =
    androidx.compose.foundation.Canvas(modifier, onDraw)
