// Stand-in for Compose's rowMeasurePolicy under its obfuscated name w.V_2.
package w

import androidx.compose.runtime.Composer
import standin.compose.LayoutPolicy

object V_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): LayoutPolicy = LayoutPolicy("Row", arrangement, alignment)
}
