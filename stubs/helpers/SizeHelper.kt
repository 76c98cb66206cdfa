// Stand-in for Compose's IntSize.toSize() under the readable name helpers.SizeHelper.
package helpers

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize

object SizeHelper {
    @JvmStatic
    fun toSize(size: IntSize): Size = Size(size.width.toFloat(), size.height.toFloat())
}
