// Stand-in for Material3 LocalShapes under its obfuscated name H.E1_2 (a); the default small shape rounds 8 dp.
package H

import androidx.compose.runtime.ProvidableCompositionLocal

object E1_2 {
    @JvmField
    val a = ProvidableCompositionLocal<Any?> { D1_2(standin.compose.ShapeSpec("RoundedCorners", 8)) }
}
