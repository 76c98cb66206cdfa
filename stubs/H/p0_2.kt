// Stand-in for Material3 Icon(painter, contentDescription, modifier, tint) under its obfuscated name H.p0_2 (a).
package H

import standin.compose.PainterSpec

object p0_2 {
    @JvmStatic
    fun a(painter: Any, contentDescription: String?, modifier: X.p_2, tint: Long, composer: K.p_2, changed: Int, mask: Int) {
        composer.emit("Icon", modifier) {
            image = (painter as? PainterSpec)?.image
            description = contentDescription
            data = painter
        }
    }
}
