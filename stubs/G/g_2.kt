// Stand-in for the merged flow-collector class under its obfuscated name G.g_2: kind 3 passes the first value downstream, keeps it in ref and aborts the upstream with the downstream collector as owner.
package G

import flow.internal.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class g_2(private val kind: Int, private val ref: Ref.ObjectRef<Any?>, private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.element = value
        downstream.emit(value)
        throw AbortFlowException(downstream)
    }
}
