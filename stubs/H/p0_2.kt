// Stand-in for Material3 Icon(painter, contentDescription, modifier, tint) under its obfuscated name H.p0_2 (a).
package H

import androidx.compose.runtime.Composer
import standin.compose.PainterSpec

object p0_2 {
    @JvmStatic
    fun a(painter: Any, contentDescription: String?, modifier: X.p_2, tint: Long, composer: Composer, changed: Int, mask: Int) {
        (composer as androidx.compose.runtime.ComposerImpl).emit("Icon", modifier) {
            image = (painter as? PainterSpec)?.image
            description = contentDescription
            data = painter
        }
    }
}
