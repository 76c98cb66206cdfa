/*
 * Checks that LineIterator over a LineSequence splits on both \n and \r\n with no trailing empty
 * line, and that next past the end throws NoSuchElementException.
 */
package app.stream

import app.sequence.LineSequence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamTest {
    @Test
    fun linesEndAtEachLineBreak() {
        val it = LineIterator(LineSequence("a\nb\r\nc".reader().buffered()))
        assertEquals(listOf("a", "b", "c"), it.asSequence().toList())
        assertThrows(NoSuchElementException::class.java) { it.next() }
    }
}
