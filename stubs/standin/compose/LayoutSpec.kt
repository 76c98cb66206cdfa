// The stand-in's description of a layout (the measure policy of Row, Column or Box) and of a shape: the node
// takes its kind from the policy; the host prints both.
package standin.compose

class LayoutPolicy(val kind: String, vararg val args: Any?) {
    override fun toString() = kind
}

class ShapeSpec(val name: String, vararg val args: Any?) {
    override fun toString() = name + args.toList()
}
