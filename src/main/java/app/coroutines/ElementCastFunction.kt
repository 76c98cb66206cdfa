/*
 * Returns the element as a DispatcherBase, or null for any other element type, through one shared
 * instance.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

internal class ElementCastFunction : (CoroutineContext.Element) -> DispatcherBase? {
    companion object {
        @JvmField val INSTANCE = ElementCastFunction()
    }

    override fun invoke(p1: CoroutineContext.Element): DispatcherBase? =
        p1 as? DispatcherBase
}
