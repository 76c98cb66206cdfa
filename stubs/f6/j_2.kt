// Stand-in for Compose foundation's Canvas(modifier, onDraw) under its obfuscated name f6.j_2 (a): a node whose data
// is the draw lambda.
package f6

import androidx.compose.runtime.Composer

object j_2 {
    @JvmStatic
    fun a(modifier: X.p_2, onDraw: Any, composer: Composer, changed: Int) {
        (composer as androidx.compose.runtime.ComposerImpl).emit("Canvas", modifier) { data = onDraw }
    }
}
