// Stand-in for kotlin.io's LinesSequence (BufferedReader.lineSequence()) under the readable name app.sequence.LineSequence.
package app.sequence

class LineSequence(val reader: java.io.BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = app.stream.LineIterator(this)
}
