// Stand-in for Compose's CompositionLocal, its providers and CompositionLocalProvider: values handed down the
// composition, read through the composer.
package androidx.compose.runtime

import standin.compose.runningComposer
open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    fun defaultValue(): T = defaultFactory()

    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = runningComposer.consume(this) as T
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

/**
 * The policy is ignored, so this behaves like staticCompositionLocalOf; Compose uses it to decide
 * when readers of the local recompose.
 */
fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T>? = null, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    runningComposer.provide(values, content)
}

/** CompositionLocalProvider(value) { content } as the code calls it, with the composer passed by hand. */
@Suppress("UNCHECKED_CAST")
fun CompositionLocalProvider(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) {
    (composer as ComposerImpl).provide(arrayOf(value)) { (content as (Any?, Any?) -> Any?)(composer, 0) }
}
