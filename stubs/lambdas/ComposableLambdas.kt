// Stand-in for Compose's rememberComposableLambda and ComposableLambda, under the readable names lambdas.ComposableLambdas
// and lambdas.ComposableLambda (the same things as S.e_2 and S.d_2).
package lambdas

typealias ComposableLambda = S.d_2

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: K.p_2): ComposableLambda = S.e_2.c(key, block, composer)
}
