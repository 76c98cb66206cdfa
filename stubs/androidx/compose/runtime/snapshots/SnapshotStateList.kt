// Stand-in for Compose's SnapshotStateList (mutableStateListOf): a list whose changes schedule a new composition pass.
package androidx.compose.runtime.snapshots

import standin.compose.Composition

class SnapshotStateList<T> : AbstractMutableList<T>(), androidx.compose.runtime.State<Any?> {
    /**
     * A plain list with no snapshot isolation, so changes show at once, unlike Compose's.
     */
    private val items = ArrayList<T>()

    override val value: Any? get() = this
    override val size: Int get() = items.size
    override fun get(index: Int): T = items[index]

    override fun add(index: Int, element: T) {
        items.add(index, element)
        Composition.stateChanged()
    }

    override fun removeAt(index: Int): T = items.removeAt(index).also { Composition.stateChanged() }

    override fun set(index: Int, element: T): T = items.set(index, element).also { Composition.stateChanged() }

    override fun clear() {
        if (items.isEmpty()) return
        items.clear()
        Composition.stateChanged()
    }
}
