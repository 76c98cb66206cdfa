// Stand-in for kotlinx.coroutines' internal AbortFlowException and SafeCollector (flow.internal, not reachable from outside the library).
package flow.internal

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

class SafeCollector<T>(private val collector: FlowCollector<T>, private val collectContext: CoroutineContext) : FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Flow emission after the flow block ended" }
        // Only the Job is compared here; kotlinx.coroutines also checks that every other context
        // element matches the collector's.
        val job = currentCoroutineContext()[Job]
        check(job === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected ($job, expected ${collectContext[Job]})"
        }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
