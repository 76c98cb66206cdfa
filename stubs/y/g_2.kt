// Stand-in for Compose foundation's LazyGridScopeImpl under its obfuscated name y.g_2: b holds the added intervals.
package y

import androidx.compose.foundation.lazy.layout.MutableIntervalList

open class g_2 {
    @JvmField
    val b = MutableIntervalList<e_2>()
}
