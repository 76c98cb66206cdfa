// Stand-in for Compose's maybeCachedBoxMeasurePolicy under its obfuscated name w.n_2.
package w

import standin.compose.LayoutPolicy

object n_2 {
    @JvmStatic
    fun e(alignment: Any?, propagateMinConstraints: Boolean): LayoutPolicy = LayoutPolicy("Box", alignment)
}
