// Stand-in for Compose's Box(modifier) under the readable name layout.Boxes: an empty box node.
package layout

import androidx.compose.runtime.Composer

object Boxes {
    @JvmStatic
    fun box(modifier: X.p_2, composer: Composer, changed: Int) {
        (composer as androidx.compose.runtime.ComposerImpl).emit("Box", modifier)
    }
}
