// Stand-in for kotlinx.coroutines' launch under its obfuscated name app.coroutines.D_2 (v = launch$default), and
// the call of a block written as a suspend lambda (invoke(receiver, continuation)).
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object D_2 {
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT) { run(block, this) }

    /** Runs [block] (a Function2 of receiver and continuation) with a receiver that is both scope names. */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(block: Any, scope: CoroutineScope): Any? {
        val receiver = object : C_2 { override val coroutineContext = scope.coroutineContext }
        return suspendCoroutineUninterceptedOrReturn { cont -> (block as (Any?, Any?) -> Any?)(receiver, cont) }
    }
}
