// Stand-in for Compose's maybeCachedBoxMeasurePolicy (e) and an empty Box(modifier) (a) under their obfuscated name w.n_2.
package w

import androidx.compose.runtime.Composer
import standin.compose.LayoutPolicy

object n_2 {
    @JvmStatic
    fun a(modifier: X.p_2, composer: Composer, changed: Int) {
        (composer as androidx.compose.runtime.ComposerImpl).emit("Box", modifier)
    }

    @JvmStatic
    fun e(alignment: Any?, propagateMinConstraints: Boolean): LayoutPolicy = LayoutPolicy("Box", alignment)
}
