// Stand-in for an R8 outline of Compose code under its obfuscated name O7.b_2: o = end a replace group, start the
// next one and read its remembered value.
package O7

import androidx.compose.runtime.Composer

object b_2 {
    @JvmStatic
    fun o(composer: Composer, node: Boolean, key: Int): Any? {
        (composer as androidx.compose.runtime.ComposerImpl).end(node)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
