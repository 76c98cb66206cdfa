/*
 * Checks the flows built by y_2: from an S_2-wrapped flow of 1, 2, 3 only the first value is
 * expected, a block emitting "a" then "b" yields both in order, and an emit made under a different
 * Job must throw IllegalStateException.
 */
package l6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowTest {
    @Test
    fun bothModesCollect() = runBlocking<Unit> {
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(1), y_2(S_2(flowOf(1, 2, 3) as Flow<Any?>)).toList())
        assertEquals(listOf("a", "b"), y_2 { it.emit("a"); it.emit("b") }.toList())
        assertThrows(IllegalStateException::class.java) {
            // The inner runBlocking is needed because assertThrows takes a plain lambda, not a
            // suspending one.
            runBlocking { y_2 { c -> withContext(Job()) { c.emit("x") } }.toList() }
        }
    }
}
