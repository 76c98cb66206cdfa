/*
 * Tokenises SVG path data into command nodes and hands them to PathParser to build an android
 * Path. The outer loop finds command letters. The inner loop collects numbers until it meets a
 * character that cannot start one. numberEnd decides where each number stops.
 */
package svg.path

import android.graphics.Path

/** Splits SVG path data into [PathParser] nodes: one node per command letter with the numbers that follow it. */
object PathNodes {
    @JvmStatic
    fun createNodesFromPathData(pathData: String): Array<PathParser> {
        val nodes = ArrayList<PathParser>()
        var index = 0
        while (index < pathData.length) {
            val command = pathData[index++]
            // Characters that are not letters before a command, and the letters e and E, are
            // passed over, so they never start a node.
            if (!command.isLetter() || command == 'e' || command == 'E') continue
            val params = ArrayList<Float>()
            while (true) {
                while (index < pathData.length && (pathData[index] == ',' || pathData[index].isWhitespace())) index++
                if (index >= pathData.length) break
                val c = pathData[index]
                // A command followed by no number, such as z, gets an empty parameter array.
                if (!(c.isDigit() || c == '-' || c == '+' || c == '.')) break
                // An arc's two flags are single digits that may be written without separators.
                val flag = (command == 'a' || command == 'A') && params.size % 7 in 3..4
                val end = if (flag) index + 1 else numberEnd(pathData, index)
                params.add(pathData.substring(index, end).toFloat())
                index = end
            }
            nodes.add(PathParser().also { it.type = command; it.params = params.toFloatArray() })
        }
        return nodes.toTypedArray()
    }

    /** The path that [pathData] draws, and its guide points (see [PathParser.nodesToPoints]). */
    @JvmStatic
    fun toPath(pathData: String, path: Path): ArrayList<*> = PathParser.nodesToPoints(createNodesFromPathData(pathData), path)

    /**
     * Example: in -5.5.5 a second dot ends the first number, giving -5.5 and then .5; the sign
     * after an exponent, as in 1e-3, stays in the number.
     */
    private fun numberEnd(s: String, start: Int): Int {
        var i = start
        if (s[i] == '-' || s[i] == '+') i++
        var seenDot = false
        var seenExponent = false
        while (i < s.length) {
            val c = s[i]
            when {
                c.isDigit() -> {}
                c == '.' && !seenDot && !seenExponent -> seenDot = true
                (c == 'e' || c == 'E') && !seenExponent -> {
                    seenExponent = true
                    if (i + 1 < s.length && (s[i + 1] == '-' || s[i + 1] == '+')) i++
                }
                else -> return i
            }
            i++
        }
        return i
    }
}
