// Stand-in for Compose's CompositionScopedCoroutineScopeCanceller under its obfuscated name K.w_2: holds the scope
// of rememberCoroutineScope (b) and cancels it when the composition forgets it.
package K

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.cancel

class w_2(@JvmField val b: kotlinx.coroutines.CoroutineScope) : RememberObserver {
    override fun onForgotten() = b.cancel()
    override fun onAbandoned() = b.cancel()
}
