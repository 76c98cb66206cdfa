// Stand-in for an R8 outline of Compose code under its obfuscated name O7.b_2: o = end a replace group, start the
// next one and read its remembered value.
package O7

object b_2 {
    @JvmStatic
    fun o(composer: K.p_2, node: Boolean, key: Int): Any? {
        composer.p(node)
        composer.R(key)
        return composer.G()
    }
}
