// Stand-in for R8's outline of Compose calls under the readable name compose.GroupHelpers: end a group, start a
// replace group and read its first remembered value.
package compose

object GroupHelpers {
    @JvmStatic
    fun nextGroupValue(composer: K.p_2, endNode: Boolean, key: Int): Any? {
        composer.end(endNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
