// Stand-in for Compose's Box(modifier) under the readable name layout.Boxes: an empty box node.
package layout

object Boxes {
    @JvmStatic
    fun box(modifier: X.p_2, composer: K.p_2, changed: Int) {
        composer.emit("Box", modifier)
    }
}
