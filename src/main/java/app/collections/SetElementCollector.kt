package app.collections

import iterators.SetIterator

// Yields every stored element in slot order, recording the current slot in the iterator.
suspend fun<E> SequenceScope<E>.collectElements(table: HashSetTable, iterator: SetIterator) {
    val metadata = table.controlBytes
    // The last long is never scanned, and the final scanned group reads only 7 bytes.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    for (i in 0..lastIndex) {
        val slot = metadata[i]
        // Each long holds 8 control bytes; skip groups with no full slot.
        val slotMask = (slot.inv() shl 7) and slot and -9187201950435737472L
        if (slotMask != -9187201950435737472L) {
            val bitCount = if (i == lastIndex) 7 else 8
            for (j in 0 until bitCount) {
                // A control byte below 0x80 marks a full slot.
                if ((slot shr (j shl 3)) and 0xFF < 0x80L) {
                    val index = (i shl 3) + j
                    // Set before yield, so it names the slot of the element the caller currently
                    // holds.
                    iterator.index = index
                    yield(table.slots[index] as E)
                }
            }
        }
    }
}
