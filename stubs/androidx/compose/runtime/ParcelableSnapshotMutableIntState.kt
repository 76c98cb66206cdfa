// Stand-in for Compose's ParcelableSnapshotMutableIntState (mutableIntStateOf): an Int state, i() = intValue.
package androidx.compose.runtime

class ParcelableSnapshotMutableIntState(value: Int) : SnapshotMutableStateImpl<Int>(value) {
    var intValue: Int
        get() = value
        set(v) { value = v }

    fun i(): Int = intValue
}
