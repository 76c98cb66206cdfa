/*
 * Acts as a two-argument function chosen by mode. Mode 1 casts y to a context element and returns
 * x as a Boolean; any other mode adds element y to context x.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

internal class CombineOperation(@JvmField val mode: Int) : (Any?, Any?) -> Any? {
    companion object {
        @JvmField val COMBINE = CombineOperation(0)
        @JvmField val SELECT_FIRST = CombineOperation(1)
    }

    override fun invoke(x: Any?, y: Any?): Any? = when (mode) {
        1 -> {
            val first = x as Boolean
            y as CoroutineContext.Element
            first
        }
        else -> (x as CoroutineContext).plus(y as CoroutineContext.Element)
    }
}
