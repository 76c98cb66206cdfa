// Stands in for R8's merge of Compose's Saver (kind 2: save and restore lambdas) and Compose's PathParser (kind 22: SVG path data into PathNodes, split by the app's svg.path.PathNodes).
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
        svg.path.PathNodes.createNodesFromPathData(pathData).forEach { nodes.add(PathNode(it.type, it.params)) }
        return this
    }
}
