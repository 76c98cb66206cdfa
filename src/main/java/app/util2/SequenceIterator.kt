/*
 * The iterator and the builder's coroutine take turns. hasNext resumes the stored step, and the
 * body runs until yield stores a value and suspends, or until it ends and resumeWith marks the
 * iterator done. state moves from NOT_READY to READY on yield, back to NOT_READY on next, and to
 * DONE at the end.
 */
package app.util2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The iterator of a sequence builder: the stored coroutine runs until its next yield each time a value is asked for.
class SequenceIterator : Iterator<Any?>, Continuation<Unit> {

    /**
     * Must be set before the first hasNext, or the !! below throws.
     */
    @JvmField
    var nextStep: Continuation<Unit>? = null

    private var state: Int = NOT_READY
    private var nextValue: Any? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                NOT_READY -> {}
                DONE -> return false
                READY -> return true
                else -> throw IllegalStateException("Iterator has failed.")
            }
            // Marked failed while the body runs: if the body throws, the state stays FAILED and
            // later calls throw.
            state = FAILED
            val step = nextStep!!
            nextStep = null
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): Any? {
        when (state) {
            NOT_READY -> {
                if (!hasNext()) throw NoSuchElementException()
                // hasNext left the state READY, so this call returns the value.
                return next()
            }
            READY -> {
                state = NOT_READY
                val value = nextValue
                // Cleared so the iterator keeps no reference to a value it has handed out.
                nextValue = null
                return value
            }
            DONE -> throw NoSuchElementException()
            else -> throw IllegalStateException("Iterator has failed.")
        }
    }

    suspend fun yield(value: Any?) {
        nextValue = value
        state = READY
        return suspendCoroutineUninterceptedOrReturn { c ->
            nextStep = c
            COROUTINE_SUSPENDED
        }
    }

    // The coroutine finished: no more values, or its failure is rethrown to the reader.
    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        state = DONE
    }

    private companion object {
        const val NOT_READY = 0
        const val READY = 1
        const val DONE = 2
        const val FAILED = 3
    }
}
