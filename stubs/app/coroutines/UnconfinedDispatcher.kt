// Stand-in for kotlinx.coroutines' Unconfined dispatcher and hexAddress (internal upstream) in the package app.coroutines names.
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal object UnconfinedDispatcher : DispatcherBase() {
    override fun dispatchTask(context: CoroutineContext, block: Runnable) = block.run()

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = continuation
}

internal fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
