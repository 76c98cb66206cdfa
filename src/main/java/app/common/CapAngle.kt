package app.common

import androidx.compose.ui.geometry.Size
import kotlin.math.asin

/**
 * How far past the vertical a round cap of radius [capWidth] fills when the gauge's progress reaches [t] of [size]'s
 * width inside the cap: -90° (empty) to 90° (full); the arc from 90 − angle sweeping 180 + 2·angle ends on that line.
 */
fun capAngle(t: Float, capWidth: Float, size: Size): Float =
    Math.toDegrees(asin((t * size.width / capWidth - 1f).coerceIn(-1f, 1f).toDouble())).toFloat()
