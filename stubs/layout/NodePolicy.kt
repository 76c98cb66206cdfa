// Stand-in for Compose's MeasurePolicy: the stand-in lays nothing out, it only names the node's kind (Box, Column, Row).
package layout

class NodePolicy(val kind: String) {
    override fun toString() = kind
}
