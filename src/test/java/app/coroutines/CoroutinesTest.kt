/*
 * Checks limitedParallelism on a DispatcherBase backed by a fixed pool of four threads, and the
 * two CombineOperation cases. The concurrency test records how many tasks are running at once and
 * waits on a latch for all eight to finish.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class CoroutinesTest {
    private val pool = Executors.newFixedThreadPool(4)
    /**
     * Every task goes to the pool and continuations are returned unwrapped, so the limit is
     * measured against real threads.
     */
    private val dispatcher = object : DispatcherBase() {
        override fun dispatchTask(context: CoroutineContext, block: Runnable) = pool.execute(block)
        override fun <T> interceptContinuation(continuation: kotlin.coroutines.Continuation<T>) = continuation
    }

    @Test
    fun limitedParallelismRunsAtMostThatManyAtOnce() {
        // A parallelism of 0 is refused.
        assertThrows(IllegalArgumentException::class.java) { dispatcher.limitedParallelism(0) }
        val limited = dispatcher.limitedParallelism(2)
        val running = AtomicInteger()
        val peak = AtomicInteger()
        val done = CountDownLatch(8)
        repeat(8) {
            limited.dispatchChecked(EmptyCoroutineContext, Runnable {
                // Each task raises running and stores the highest count seen so far in peak.
                peak.accumulateAndGet(running.incrementAndGet(), ::maxOf)
                Thread.sleep(20)
                running.decrementAndGet()
                done.countDown()
            })
        }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // The pool has 4 threads, so a peak of exactly 2 shows the limit, not the pool, capping
        // concurrency, and that the limit is reached.
        assertEquals(2, peak.get())
    }

    @Test
    fun combineJoinsContextsAndSelectFirstKeepsTheFirst() {
        // COMBINE joins two contexts and SELECT_FIRST returns its first argument; a second
        // argument that is not a context fails the cast.
        val ctx = CombineOperation.COMBINE(EmptyCoroutineContext, CoroutineName("a")) as CoroutineContext
        assertEquals("a", ctx[CoroutineName]!!.name)
        assertEquals(true, CombineOperation.SELECT_FIRST(true, CoroutineName("b")))
        assertThrows(ClassCastException::class.java) { CombineOperation.COMBINE(EmptyCoroutineContext, "x") }
    }
}
