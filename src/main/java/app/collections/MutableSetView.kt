/*
 * Presents a HashSetTable as a MutableSet of nullable elements. Single-element calls go to the
 * table, while the bulk removals scan its control bytes directly. Each long in table.controlBytes
 * packs eight one-byte markers for table.slots, so slot i is marked by byte (i and 7) of long (i
 * shr 3). removeAll probes these groups to find each element's slot, and retainAll walks every
 * group, removing full slots whose key is absent from the argument. addAll and removeAll report a
 * change by comparing table.size before and after.
 */
package app.collections

import iterators.SetIterator

class MutableSetView(
    val table: HashSetTable
) : MutableSet<Any?> {

    private val lookup = table

    override fun iterator(): MutableIterator<Any?> =
        SetIterator(table)

    override val size: Int get() = table.size

    override fun add(element: Any?): Boolean =
        table.add(element)

    override fun addAll(elements: Collection<Any?>): Boolean {
        val previousSize = table.size
        elements.forEach { e ->
            val index = table.insertIndex(e)
            table.slots[index] = e
        }
        return previousSize != table.size
    }

    override fun clear() = table.clear()

    override fun contains(element: Any?): Boolean =
        lookup.contains(element)

    override fun containsAll(elements: Collection<Any?>): Boolean =
        elements.all { lookup.contains(it) }

    override fun isEmpty(): Boolean = lookup.isEmpty()

    override fun remove(element: Any?): Boolean =
        table.remove(element)

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val previous = table.size
        for (element in elements) {
            // Probe the control bytes for the element's slot, group by group.
            val hash = (element?.hashCode() ?: 0) * -862048943
            val spread = hash xor (hash shl 16)
            val h2 = spread and 0x7f
            val capacity = table.capacity
            var probeOffset = (spread ushr 7) and capacity
            var probeIndex = 0
            var found = -1
            probe@ while (true) {
                val metadata = table.controlBytes
                val groupIndex = probeOffset shr 3
                val shift = (probeOffset and 7) shl 3
                // Joins two adjacent longs to read eight control bytes from an unaligned offset;
                // when shift is 0 the left term is masked to zero, so no shift by 64 happens.
                val group = ((-shift.toLong() shr 63) and (metadata[groupIndex + 1] shl (64 - shift))) or
                        (metadata[groupIndex] ushr shift)
                val matches = (h2 * 0x0101010101010101L) xor group
                var candidates = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
                while (candidates != 0L) {
                    // Trailing zeros divided by 8 give the candidate's byte position, added to
                    // probeOffset and wrapped by capacity: byte 2 at offset 5 gives slot 7.
                    val index = ((candidates.countTrailingZeroBits() shr 3) + probeOffset) and capacity
                    if (table.slots[index] == element) {
                        found = index
                        break@probe
                    }
                    candidates = candidates and (candidates - 1L)
                }
                // An empty slot in the group ends the search.
                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    break
                }
                probeIndex += 8
                // Offsets advance by 8, then 16, then 24, so groups are visited at cumulative
                // distances of 8, 24 and 48.
                probeOffset = (probeOffset + probeIndex) and capacity
            }
            if (found >= 0) {
                table.removeAt(found)
            }
        }
        return previous != table.size
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val controlBytes: LongArray = table.controlBytes
        val keys = table.slots
        val bitPlusOne = controlBytes.size - 2
        val lim = bitPlusOne + 1
        var index = 0
        var modified = false
        while (index < lim) {
            val group = controlBytes[index]
            val tombstones = (group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L
            // A value equal to the full mask means the group holds no full slot, so it is skipped.
            if (tombstones != -0x7f7f7f7f7f7f7f80L) {
                // Only the last group is limited to 7 bytes, the same bound used by
                // collectElements.
                val startOffset = if (index != lim - 1) 8 else 7
                var offset = 0
                while (offset < startOffset) {
                    val slot = (group shr (offset shl 3)) and 0xFF
                    if (slot < 0x80L) {
                        val i = (index shl 3) + offset
                        val key = keys[i]
                        // Slots are removed during the scan, and each membership check costs
                        // whatever contains costs on the given collection.
                        if (key !in elements) {
                            table.removeAt(i)
                            modified = true
                        }
                    }
                    offset++
                }
            }
            index++
        }
        return modified
    }
}
