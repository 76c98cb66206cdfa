// Stand-in for app.ui3.IndexChangeCollector under its obfuscated name h7.n_2: an effect that passes the current
// index to the callback.
package h7

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

class n_2(val onIndexChange: Z6.c_2, val index: ParcelableSnapshotMutableIntState, val completion: Any?) : X5.e_2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any {
        onIndexChange(index.intValue)
        return Unit
    }
}
