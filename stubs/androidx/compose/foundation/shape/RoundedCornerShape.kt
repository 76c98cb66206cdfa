// Stand-in for Compose foundation's RoundedCornerShape(percent): the shape spec that clip and background keep.
package androidx.compose.foundation.shape

import standin.compose.ShapeSpec

fun RoundedCornerShape(percent: Int): ShapeSpec = ShapeSpec("RoundedCorner$percent%")
