// Stands in for R8's merge of Compose's Saver (kind 2: save and restore lambdas) and Compose's PathParser (kind 22: SVG path data into PathNodes).
package support

import androidx.compose.ui.graphics.vector.PathNode

class Holder(@JvmField val kind: Int, @JvmField val save: Any?, @JvmField val restore: Any?) {

    constructor(kind: Int, unused: Byte) : this(kind, null, null)

    @JvmField
    var items: ArrayList<PathNode>? = null

    /** parsePath under its obfuscated name (T6.c_2.F), with the nodes as c. */
    fun F(pathData: String): Holder = parsePath(pathData)

    val c: ArrayList<PathNode>? get() = items

    fun parsePath(pathData: String): Holder {
        val nodes = items ?: ArrayList<PathNode>().also { items = it }
        var index = 0
        while (index < pathData.length) {
            val command = pathData[index]
            if (!command.isLetter() || command == 'e' || command == 'E') {
                index++
                continue
            }
            index++
            val args = ArrayList<Float>()
            val isArc = command == 'a' || command == 'A'
            while (true) {
                while (index < pathData.length && (pathData[index] == ',' || pathData[index].isWhitespace())) {
                    index++
                }
                if (index >= pathData.length) {
                    break
                }
                val c = pathData[index]
                if (!(c.isDigit() || c == '-' || c == '+' || c == '.')) {
                    break
                }
                // Arc flags (fourth and fifth of each seven numbers) are single digits and may be written without separators.
                val end = if (isArc && (args.size % 7 == 3 || args.size % 7 == 4)) index + 1 else numberEnd(pathData, index)
                args.add(pathData.substring(index, end).toFloat())
                index = end
            }
            nodes.add(PathNode(command, args.toFloatArray()))
        }
        return this
    }

    private fun numberEnd(s: String, start: Int): Int {
        var i = start
        if (s[i] == '-' || s[i] == '+') {
            i++
        }
        var seenDot = false
        var seenExponent = false
        while (i < s.length) {
            val c = s[i]
            when {
                c.isDigit() -> {}
                c == '.' && !seenDot && !seenExponent -> seenDot = true
                (c == 'e' || c == 'E') && !seenExponent -> {
                    seenExponent = true
                    if (i + 1 < s.length && (s[i + 1] == '-' || s[i + 1] == '+')) {
                        i++
                    }
                }
                else -> return i
            }
            i++
        }
        return i
    }
}
