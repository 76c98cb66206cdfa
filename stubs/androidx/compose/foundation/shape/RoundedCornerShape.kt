// Stand-in for Compose foundation's RoundedCornerShape (by percent, all corners or per corner) and CircleShape: the shape
// spec that clip and background keep.
package androidx.compose.foundation.shape

import standin.compose.ShapeSpec

fun RoundedCornerShape(percent: Int): ShapeSpec = ShapeSpec("RoundedCorner$percent%")

/**
 * No bottomStartPercent parameter, unlike Compose.
 */
fun RoundedCornerShape(topStartPercent: Int = 0, topEndPercent: Int = 0, bottomEndPercent: Int = 0): ShapeSpec =
    ShapeSpec("RoundedCorners", topStartPercent, topEndPercent, bottomEndPercent)

val CircleShape: ShapeSpec = ShapeSpec("Circle")
