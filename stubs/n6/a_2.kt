// Stand-in for kotlinx.coroutines' resumeCancellableWith (internal to the library) under its obfuscated name n6.a_2.i:
// resume with the value unless the continuation's job was cancelled, then with its cancellation.
package n6

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

object a_2 {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic
    fun <T> i(value: T, onCancellation: ((Throwable) -> Unit)?, continuation: Continuation<T>) {
        // Resumes directly on the caller's thread, while kotlinx.coroutines dispatches when the
        // dispatcher needs it.
        val job = continuation.context[Job]
        if (job != null && !job.isActive) {
            val cause = job.getCancellationException()
            onCancellation?.invoke(cause)
            continuation.resumeWith(Result.failure(cause))
        } else {
            continuation.resumeWith(Result.success(value))
        }
    }
}
