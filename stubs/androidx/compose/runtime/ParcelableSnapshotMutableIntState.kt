// Stand-in for Compose's ParcelableSnapshotMutableIntState (mutableIntStateOf): an Int state, i() = intValue.
package androidx.compose.runtime

class ParcelableSnapshotMutableIntState(value: Int) : SnapshotMutableStateImpl<Int>(value), MutableIntState {
    override var intValue: Int
        get() = value
        set(v) { value = v }

    fun i(): Int = intValue
}

fun mutableIntStateOf(value: Int): MutableIntState = ParcelableSnapshotMutableIntState(value)

interface MutableIntState : MutableState<Int> {
    var intValue: Int
}

interface MutableFloatState : MutableState<Float> {
    var floatValue: Float
}

class ParcelableSnapshotMutableFloatState(value: Float) : SnapshotMutableStateImpl<Float>(value), MutableFloatState {
    override var floatValue: Float
        get() = value
        set(v) { value = v }
}

fun mutableFloatStateOf(value: Float): MutableFloatState = ParcelableSnapshotMutableFloatState(value)

/**
 * Unlike Compose's class of this name, this one is not Parcelable.
 */
open class ParcelableSnapshotMutableState<T>(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()) :
    SnapshotMutableStateImpl<T>(value, policy)
