// The preview canvas draw block of ComposeHelpers.DrawPathLayer under its obfuscated name l7.q_2: holds
// the lines, the image's top-left, its scale and the line colour for the draw pass.
package l7

class q_2(val lines: java.util.ArrayList<*>, val topLeft: Long, val scale: Float, val color: Long) : (Any?) -> Any? {
    override fun invoke(drawScope: Any?): Any = Unit
}
