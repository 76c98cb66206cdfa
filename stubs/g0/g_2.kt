// Compose's Stroke constructor under its obfuscated name g0.g_2 (width, miter, cap, join, pathEffect; mask bit 1 = default miter).
package g0

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

fun g_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int): Stroke =
    Stroke(width, if (mask and 2 != 0) 4f else miter, StrokeCap(cap), StrokeJoin(join), pathEffect as PathEffect?)
