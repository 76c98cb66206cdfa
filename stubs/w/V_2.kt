// Stand-in for Compose's rowMeasurePolicy under its obfuscated name w.V_2.
package w

import standin.compose.LayoutPolicy

object V_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: K.p_2, changed: Int): LayoutPolicy = LayoutPolicy("Row", arrangement, alignment)
}
