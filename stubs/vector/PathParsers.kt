// Stand-in for Compose's List<PathNode>.toPath(target) under the readable name vector.PathParsers: SVG path commands
// onto an android.graphics.Path (arcs through the app's svg.path.PathParser).
package vector

import androidx.compose.ui.graphics.vector.PathNode

object PathParsers {
    private val sizes = mapOf('M' to 2, 'L' to 2, 'H' to 1, 'V' to 1, 'C' to 6, 'S' to 4, 'Q' to 4, 'T' to 2, 'A' to 7, 'Z' to 0)

    @JvmStatic
    fun toPath(nodes: List<*>, path: android.graphics.Path): android.graphics.Path {
        var x = 0f; var y = 0f; var startX = 0f; var startY = 0f
        var ctrlX = 0f; var ctrlY = 0f; var last = ' '
        for (node in nodes) {
            node as PathNode
            val upper = node.command.uppercaseChar()
            val rel = node.command != upper
            val size = sizes[upper] ?: 0
            if (size == 0) { path.close(); x = startX; y = startY; last = 'Z'; continue }
            var i = 0
            while (i + size <= node.args.size) {
                val a = node.args
                val ox = if (rel) x else 0f
                val oy = if (rel) y else 0f
                when (upper) {
                    'M' -> if (i == 0) { x = ox + a[i]; y = oy + a[i + 1]; path.moveTo(x, y); startX = x; startY = y } else { x = ox + a[i]; y = oy + a[i + 1]; path.lineTo(x, y) }
                    'L' -> { x = ox + a[i]; y = oy + a[i + 1]; path.lineTo(x, y) }
                    'H' -> { x = ox + a[i]; path.lineTo(x, y) }
                    'V' -> { y = oy + a[i]; path.lineTo(x, y) }
                    'C' -> {
                        ctrlX = ox + a[i + 2]; ctrlY = oy + a[i + 3]
                        path.cubicTo(ox + a[i], oy + a[i + 1], ctrlX, ctrlY, ox + a[i + 4], oy + a[i + 5])
                        x = ox + a[i + 4]; y = oy + a[i + 5]
                    }
                    'S' -> {
                        val c1x = if (last == 'C' || last == 'S') 2 * x - ctrlX else x
                        val c1y = if (last == 'C' || last == 'S') 2 * y - ctrlY else y
                        ctrlX = ox + a[i]; ctrlY = oy + a[i + 1]
                        path.cubicTo(c1x, c1y, ctrlX, ctrlY, ox + a[i + 2], oy + a[i + 3])
                        x = ox + a[i + 2]; y = oy + a[i + 3]
                    }
                    'Q' -> {
                        ctrlX = ox + a[i]; ctrlY = oy + a[i + 1]
                        path.quadTo(ctrlX, ctrlY, ox + a[i + 2], oy + a[i + 3])
                        x = ox + a[i + 2]; y = oy + a[i + 3]
                    }
                    'T' -> {
                        ctrlX = if (last == 'Q' || last == 'T') 2 * x - ctrlX else x
                        ctrlY = if (last == 'Q' || last == 'T') 2 * y - ctrlY else y
                        path.quadTo(ctrlX, ctrlY, ox + a[i], oy + a[i + 1])
                        x = ox + a[i]; y = oy + a[i + 1]
                    }
                    'A' -> {
                        svg.path.PathParser.addArcCurves(path, x, y, ox + a[i + 5], oy + a[i + 6], a[i], a[i + 1], a[i + 2], a[i + 3] != 0f, a[i + 4] != 0f)
                        x = ox + a[i + 5]; y = oy + a[i + 6]
                    }
                }
                last = upper
                i += size
            }
        }
        return path
    }
}
