package l6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import flow.internal.AbortFlowException
import flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Flow with two modes: mode 0 collects the upstream flow of [S_2] until the downstream
 * collector aborts it, mode 1 runs a flow block against a [SafeCollector].
 */
class y_2 : Flow<Any?> {
    /**
     * Selects the collect branch: 0 when built from S_2, 1 when built from a block.
     */
    @JvmField
    val b: Int

    /**
     * Holds the S_2 in mode 0 or the block in mode 1; collect casts it according to b.
     */
    @JvmField
    val c: Any?

    constructor(c: S_2) {
        b = 0
        this.c = c
    }

    constructor(block: suspend (FlowCollector<Any?>) -> Unit) {
        b = 1
        c = block
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (b) {
            0 -> {
                val ref = Ref.ObjectRef<Any?>()
                // An early downstream stop surfaces as AbortFlowException; one owned by this
                // collector ends collection without error.
                try {
                    (c as S_2).b.collect(G.g_2(3, ref, collector))
                } catch (e: AbortFlowException) {
                    // If the AbortFlowException was thrown for a different collector, it is rethrown
                    if (e.owner !== collector) {
                        throw e
                    }
                }
            }
            else -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (c as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
                } finally {
                    // Runs even when the block throws, so the safe collector's intercepted
                    // continuation is always released.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
