// Stand-in for Compose's LocalDensity under its obfuscated name x0.f0_2 (f); its default is the system density.
package x0

import androidx.compose.runtime.ProvidableCompositionLocal

object f0_2 {
    @JvmField
    val f = ProvidableCompositionLocal<Any?> { P0.b_2(android.content.res.Resources.getSystem().displayMetrics.density) }
}
