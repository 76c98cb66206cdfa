// Stand-in for Compose's rememberComposableLambda and ComposableLambda (here the class that implements it).
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

typealias ComposableLambda = ComposableLambdaImpl

/** The composable lambda remembered at this place, holding the latest [block]. */
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambdaImpl {
    var lambda = composer.rememberedValue()
    if (lambda === Composer.Empty) {
        lambda = ComposableLambdaImpl(key, block)
        composer.updateRememberedValue(lambda)
    }
    // Swaps block in place; Compose's update also invalidates readers.
    return (lambda as ComposableLambdaImpl).also { it.block = block }
}
