// Stand-in for Compose foundation's Canvas(modifier, onDraw) under its obfuscated name f6.j_2 (a): a node whose data
// is the draw lambda.
package f6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object j_2 {
    @JvmStatic
    fun a(modifier: Modifier, onDraw: Any, composer: Composer, changed: Int) {
        (composer as androidx.compose.runtime.ComposerImpl).emit("Canvas", modifier) { data = onDraw }
    }
}
