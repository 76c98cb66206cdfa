/*
 * Base for coroutine dispatchers registered under the ContinuationInterceptor key. Subclasses
 * supply dispatchTask, and dispatchChecked forwards straight to it. limitedParallelism validates
 * the count before wrapping this dispatcher in a LimitedDispatcher. get and minusKey accept the
 * plain interceptor key, or an ElementKey whose own or top key is this element's key; in that case
 * the ElementKey's cast function decides whether this dispatcher answers.
 */
package app.coroutines

import dispatch.LimitedDispatcher
import dispatch.checkParallelismArg
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal abstract class DispatcherBase: AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    companion object {
        @JvmField val KEY = ElementKey(
            baseKey = ContinuationInterceptor,
            castFunction = ElementCastFunction.INSTANCE
        )
    }

    open fun dispatchChecked(context: CoroutineContext, block: Runnable) = dispatchTask(context, block)

    /**
     * Only UnconfinedDispatcher instances report false here, unless a subclass overrides this.
     */
    open fun needsDispatch(): Boolean = this !is UnconfinedDispatcher

    open fun limitedParallelism(parallelism: Int): DispatcherBase {
        checkParallelismArg(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    abstract fun dispatchTask(context: CoroutineContext, block: Runnable)

    @Suppress("UNCHECKED_CAST")
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is ElementKey) {
            val ownKey = this.key
            // A match on the key alone is not enough: the cast result must also be a context
            // element, otherwise null is returned.
            if ((ownKey === key || key.topKey === ownKey)) {
                val element = key.castFunction(this)
                return if (element is CoroutineContext.Element) element as E
                else null
            }
        }
        else if (ContinuationInterceptor === key) {
            return this as E
        }
        return null
    }

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is ElementKey) {
            val k = this.key
            // The element is removed only when the cast accepts it; otherwise the context is
            // returned unchanged.
            if ((k === key || key.topKey === k) && key.castFunction(this) != null) {
                return EmptyCoroutineContext
            }
        }
        else if (ContinuationInterceptor === key) {
            return EmptyCoroutineContext
        }
        return this
    }

    override fun toString() = "${this::class.java.simpleName}@${hexAddress(this)}"
}
