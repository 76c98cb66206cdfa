// Stand-in for androidx.collection's MutableScatterSet (an open-addressing set probed 8 control bytes at a time) under the readable name app.collections.HashSetTable.
package app.collections

class HashSetTable(initialCapacity: Int = 7) {
    @JvmField var controlBytes = LongArray(0)
    @JvmField var slots = arrayOfNulls<Any?>(0)
    @JvmField var capacity = 0
    var size = 0
        private set
    private var growthLimit = 0

    init {
        resize(Integer.highestOneBit(maxOf(initialCapacity, 7)) * 2 - 1)
    }

    private fun resize(newCapacity: Int) {
        val oldControl = controlBytes
        val oldSlots = slots
        val oldCapacity = capacity
        capacity = newCapacity
        slots = arrayOfNulls(newCapacity)
        controlBytes = LongArray((newCapacity + 15) / 8) { EMPTY_GROUP }
        setByte(newCapacity, 0xFF)
        size = 0
        growthLimit = loadLimit()
        for (i in 0 until oldCapacity) {
            if (((oldControl[i shr 3] shr ((i and 7) shl 3)) and 0xFF) < 0x80L) {
                slots[insertIndex(oldSlots[i])] = oldSlots[i]
            }
        }
    }

    private fun loadLimit() = if (capacity == 7) 6 else capacity - capacity / 8

    private fun setByte(i: Int, value: Int) {
        val shift = (i and 7) shl 3
        controlBytes[i shr 3] = (controlBytes[i shr 3] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
    }

    private fun writeControl(index: Int, value: Int) {
        setByte(index, value)
        if (index < 7) setByte(capacity + 1 + index, value)
    }

    private fun hash(element: Any?): Int {
        val h = (element?.hashCode() ?: 0) * -862048943
        return h xor (h shl 16)
    }

    private fun group(offset: Int): Long {
        val shift = (offset and 7) shl 3
        val i = offset shr 3
        return ((-shift.toLong() shr 63) and (controlBytes[i + 1] shl (64 - shift))) or (controlBytes[i] ushr shift)
    }

    private fun findIndex(element: Any?): Int {
        val hash = hash(element)
        val h2 = hash and 0x7f
        var offset = (hash ushr 7) and capacity
        var step = 0
        while (true) {
            val g = group(offset)
            val m = (h2 * 0x0101010101010101L) xor g
            var candidates = m.inv() and (m - 0x0101010101010101L) and BITS
            while (candidates != 0L) {
                val index = ((candidates.countTrailingZeroBits() shr 3) + offset) and capacity
                if (slots[index] == element) return index
                candidates = candidates and (candidates - 1L)
            }
            if ((g and (g.inv() shl 6) and BITS) != 0L) return -1
            step += 8
            offset = (offset + step) and capacity
        }
    }

    private fun findFree(hash: Int): Int {
        var offset = (hash ushr 7) and capacity
        var step = 0
        while (true) {
            val free = group(offset) and (group(offset).inv() shl 7) and BITS
            if (free != 0L) return ((free.countTrailingZeroBits() shr 3) + offset) and capacity
            step += 8
            offset = (offset + step) and capacity
        }
    }

    /** The slot of [element], claimed for it if absent (the caller stores the element there). */
    fun insertIndex(element: Any?): Int {
        val found = findIndex(element)
        if (found >= 0) return found
        val hash = hash(element)
        var index = findFree(hash)
        val wasEmpty = ((controlBytes[index shr 3] shr ((index and 7) shl 3)) and 0xFF) == 0x80L
        if (wasEmpty && growthLimit == 0) {
            // A full table always doubles here; MutableScatterSet first rebuilds in place without
            // growing when enough of its used slots hold deleted markers, and grows only
            // otherwise.
            resize(capacity * 2 + 1)
            index = findFree(hash)
        }
        if (((controlBytes[index shr 3] shr ((index and 7) shl 3)) and 0xFF) == 0x80L) growthLimit--
        writeControl(index, hash and 0x7f)
        size++
        return index
    }

    fun add(element: Any?): Boolean {
        val before = size
        slots[insertIndex(element)] = element
        return size != before
    }

    fun contains(element: Any?): Boolean = findIndex(element) >= 0

    fun isEmpty(): Boolean = size == 0

    fun remove(element: Any?): Boolean {
        val index = findIndex(element)
        if (index >= 0) removeAt(index)
        return index >= 0
    }

    fun removeAt(index: Int) {
        size--
        writeControl(index, 0xFE)
        slots[index] = null
    }

    fun clear() {
        controlBytes.fill(EMPTY_GROUP)
        setByte(capacity, 0xFF)
        slots.fill(null)
        size = 0
        growthLimit = loadLimit()
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
        const val BITS = -0x7f7f7f7f7f7f7f80L
    }
}
