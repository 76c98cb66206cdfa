// Stand-in for Compose's columnMeasurePolicy under its obfuscated name w.t_2.
package w

import standin.compose.LayoutPolicy

object t_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: K.p_2, changed: Int): LayoutPolicy = LayoutPolicy("Column", arrangement, alignment)
}
