// Stand-in for Compose foundation's Canvas(modifier, onDraw) under its obfuscated name f6.j_2 (a): a node whose data
// is the draw lambda.
package f6

object j_2 {
    @JvmStatic
    fun a(modifier: X.p_2, onDraw: Any, composer: K.p_2, changed: Int) {
        composer.emit("Canvas", modifier) { data = onDraw }
    }
}
