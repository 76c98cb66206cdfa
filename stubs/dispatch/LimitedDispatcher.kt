// Stand-in for kotlinx.coroutines' LimitedDispatcher and checkParallelism (internal upstream): runs tasks on a dispatcher with at most parallelism workers.
package dispatch

import app.coroutines.DispatcherBase
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal fun checkParallelismArg(parallelism: Int) {
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}

internal class LimitedDispatcher(private val dispatcher: DispatcherBase, private val parallelism: Int) : DispatcherBase() {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    private val workers = AtomicInteger()

    override fun dispatchTask(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        if (reserve()) dispatcher.dispatchTask(this, Runnable { work() })
    }

    private fun reserve(): Boolean {
        while (true) {
            val n = workers.get()
            if (n >= parallelism) return false
            if (workers.compareAndSet(n, n + 1)) return true
        }
    }

    /**
     * One worker drains the queue to the end, unlike kotlinx.coroutines, which re-dispatches after
     * 16 tasks and catches task failures.
     */
    private fun work() {
        while (true) {
            val task = queue.poll()
            if (task != null) {
                task.run()
                continue
            }
            workers.decrementAndGet()
            if (queue.isEmpty() || !reserve()) return
        }
    }

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = object : Continuation<T> {
        override val context = continuation.context
        override fun resumeWith(result: Result<T>) = dispatchTask(context, Runnable { continuation.resumeWith(result) })
    }
}
