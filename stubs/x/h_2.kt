// Stand-in for Compose foundation's LazyListScopeImpl under its obfuscated name x.h_2: a holds the added intervals.
package x

import androidx.compose.foundation.lazy.layout.MutableIntervalList

open class h_2 {
    @JvmField
    val a = MutableIntervalList<f_2>()
}
