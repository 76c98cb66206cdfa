// Stand-in for app.ui3.StepItemCollector under its obfuscated name h7.o_2: an effect that launches the lines of the
// page at the current index.
package h7

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.ui.util.ComposeHelpers

class o_2(val items: java.util.ArrayList<*>, val scope: n6.e_2, val index: ParcelableSnapshotMutableIntState, val completion: Any?) : X5.e_2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any {
        ComposeHelpers.launchEach(items[index.intValue] as List<*>, scope)
        return Unit
    }
}
