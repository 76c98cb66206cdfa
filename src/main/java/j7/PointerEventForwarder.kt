// The zoom layer's raw pointer block: hands every pointer event's changes to the handler (when there is one).
package j7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * invoke casts its receiver to q0.y_2, then loops forever, awaiting each pointer event and passing
 * its a field to handler; with a null handler, events are still awaited and then dropped.
 */
class PointerEventForwarder(val handler: ((Any?) -> Any?)?, val completion: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as q0.y_2
        val block: suspend () -> Unit = {
            while (true) {
                val event = scope.awaitPointerEvent()
                handler?.invoke(event.a)
            }
        }
        // The loop runs on the caller's continuation, which gets COROUTINE_SUSPENDED at the first
        // wait; the loop stops only when that coroutine is cancelled.
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
