// Stand-in for androidx.collection's scatter-set iterator (a sequence over the full slots; remove drops the current slot) under the readable name iterators.SetIterator.
package iterators

import app.collections.HashSetTable
import app.collections.collectElements

class SetIterator(private val table: HashSetTable) : MutableIterator<Any?> {
    @JvmField var index = -1
    private val elements = iterator<Any?> { collectElements(table, this@SetIterator) }

    override fun hasNext(): Boolean = elements.hasNext()

    override fun next(): Any? = elements.next()

    override fun remove() {
        if (index != -1) {
            table.removeAt(index)
            index = -1
        }
    }
}
