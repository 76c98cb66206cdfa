// Stand-in for Compose's columnMeasurePolicy under the readable name layout.Columns.
package layout

import androidx.compose.runtime.Composer

object Columns {
    /**
     * Ignores arrangement and alignment, unlike columnMeasurePolicy.
     */
    @JvmStatic
    fun measurePolicy(verticalArrangement: VerticalArrangement, horizontalAlignment: Any, composer: Composer, changed: Int) = NodePolicy("Column")
}
