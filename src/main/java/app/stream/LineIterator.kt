/*
 * Adapts a LineSequence's reader into a lazy Iterator of lines, reading one line ahead in hasNext
 * and handing that buffered line out in next.
 */
package app.stream

import app.sequence.LineSequence
import java.io.BufferedReader
import java.util.NoSuchElementException

internal class LineIterator(val source: LineSequence) : Iterator<String> {

    private var pendingLine: String? = null
    /**
     * Set once readLine returns null, so later hasNext calls never read again.
     */
    private var exhausted = false

    override fun hasNext(): Boolean {
        if (pendingLine == null && !exhausted) {
            // Throws ClassCastException if the reader is not a BufferedReader.
            pendingLine = (source.reader as BufferedReader).readLine()
            if (pendingLine == null) {
                exhausted = true
            }
        }
        return pendingLine != null
    }

    override fun next() = if (hasNext()) {
        // Clearing the buffered line makes the next hasNext read a fresh one.
        pendingLine!!.also { pendingLine = null }
    } else {
        throw NoSuchElementException()
    }

}
