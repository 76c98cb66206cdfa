// Stand-in for Compose's columnMeasurePolicy under the readable name layout.Columns.
package layout

object Columns {
    @JvmStatic
    fun measurePolicy(verticalArrangement: VerticalArrangement, horizontalAlignment: Any, composer: K.p_2, changed: Int) = NodePolicy("Column")
}
