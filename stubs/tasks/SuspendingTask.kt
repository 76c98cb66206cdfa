// Stand-in for Kotlin's SuspendLambda (internal upstream), its Continuation and the CoroutineScope it receives, under the readable names tasks.SuspendingTask, TaskContinuation, TaskScope.
package tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

typealias TaskContinuation = Continuation<Any?>
typealias TaskScope = kotlinx.coroutines.CoroutineScope

abstract class SuspendingTask(arity: Int, @JvmField val completion: TaskContinuation?) : TaskContinuation {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun create(value: Any?, completion: TaskContinuation): TaskContinuation

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion?.resumeWith(outcome)
    }
}
