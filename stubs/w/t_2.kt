// Stand-in for Compose's columnMeasurePolicy under its obfuscated name w.t_2.
package w

import androidx.compose.runtime.Composer
import standin.compose.LayoutPolicy

object t_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): LayoutPolicy = LayoutPolicy("Column", arrangement, alignment)
}
