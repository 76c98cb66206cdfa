/*
 * Checks that MutableSetView passes bulk adds, removals, retains, iterator removal and clear
 * through to a HashSetTable, null included, and that each bulk call reports whether the set
 * changed.
 */
package app.collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MutableSetViewTest {
    @Test
    fun setViewAddsRemovesRetainsAndIterates() {
        val set = MutableSetView(HashSetTable())
        // The 40 numbers plus null make 41 elements; adding a subset again reports no change.
        assertTrue(set.addAll((0 until 40).toList() + null))
        assertFalse(set.addAll(listOf(1, 2, null)))
        assertEquals(41, set.size)
        // Removes the 20 even numbers; 100 is absent and 2 is already gone, so the second call
        // returns false.
        assertTrue(set.removeAll((0 until 40 step 2).toList()))
        assertFalse(set.removeAll(listOf(100, 2)))
        assertTrue(set.retainAll(setOf(1, 3, 5, null)))
        assertEquals(setOf(1, 3, 5, null), set.toSet())
        val it = set.iterator()
        // Removal through the iterator must reach the table, since the set is checked afterwards.
        while (it.hasNext()) if (it.next() == 3) it.remove()
        assertEquals(setOf(1, 5, null), set.toSet())
        assertTrue(set.containsAll(listOf(1, null)) && 3 !in set)
        set.clear()
        assertTrue(set.isEmpty())
    }
}
