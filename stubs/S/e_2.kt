// Stand-in for Compose's rememberComposableLambda, under its obfuscated name S.e_2.
package S

object e_2 {
    /** The composable lambda remembered at this place, holding the latest [block]. */
    @JvmStatic
    fun c(key: Int, block: Any, composer: K.p_2): d_2 {
        var lambda = composer.G()
        if (lambda === K.l_2.a) {
            lambda = d_2(key, block)
            composer.b0(lambda)
        }
        return (lambda as d_2).also { it.block = block }
    }
}
