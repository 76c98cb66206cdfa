/*
 * A context key that carries a cast function. topKey resolves through nested ElementKeys to their
 * first non-ElementKey base.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

internal class ElementKey(
    baseKey: CoroutineContext.Key<*>,
    @JvmField val castFunction: (element: CoroutineContext.Element) -> Any?
): CoroutineContext.Key<CoroutineContext.Element> {
    @JvmField val topKey: CoroutineContext.Key<*> = if (baseKey is ElementKey) baseKey.topKey else baseKey
}
