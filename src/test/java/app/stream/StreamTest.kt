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
    fun linesAndExposedBuffer() {
        val it = LineIterator(LineSequence("a\nb\r\nc".reader().buffered()))
        assertEquals(listOf("a", "b", "c"), it.asSequence().toList())
        assertThrows(NoSuchElementException::class.java) { it.next() }
        val out = ExposedByteStream(8)
        out.write(byteArrayOf(1, 2, 3))
        assertEquals(8, out.buffer.size)
        assertEquals(listOf<Byte>(1, 2, 3), out.buffer.take(out.size()))
        assertEquals(null, app.lambda.NullLambda())
    }
}
