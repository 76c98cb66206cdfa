// Stand-in for the vector content of the guide under its obfuscated name a7.b_2: the pages up to the current index.
// It holds what a draw pass needs; the stand-in's vector painter does not run it yet.
package a7

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

class b_2(val pages: java.util.ArrayList<*>, val index: ParcelableSnapshotMutableIntState, val changed: K.Y_2) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(width: Any?, composer: Any?, flags: Any?): Any = Unit
}
