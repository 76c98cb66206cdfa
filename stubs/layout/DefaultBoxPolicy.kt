// Stand-in for Compose's Box measure policy under the readable name layout.DefaultBoxPolicy.
package layout

object DefaultBoxPolicy {
    @JvmField
    val instance = NodePolicy("Box")
}
