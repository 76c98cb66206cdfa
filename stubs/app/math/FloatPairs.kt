// Stand-in for Compose's Offset(x, y) under the readable name app.math.FloatPairs.pack.
package app.math

import androidx.compose.ui.geometry.Offset

object FloatPairs {
    @JvmStatic
    fun pack(x: Float, y: Float): Offset = Offset(x, y)
}
