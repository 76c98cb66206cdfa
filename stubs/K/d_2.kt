// Stand-in for Compose runtime top-level functions under their obfuscated name K.d_2: Updater.set, mutableStateOf,
// mutableIntStateOf, updateChangedFlags, rememberCoroutineScope's scope and LaunchedEffect.
package K

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.SnapshotMutationPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import standin.compose.UiNode
import kotlin.coroutines.CoroutineContext

object d_2 {
    /** Updater.set: applies [setter] (a ComposeUiNode setter, see w0.i_2) to the node being built. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun R(composer: p_2, setter: Any, value: Any?) {
        (setter as (UiNode, Any?) -> Unit)(composer.node, value)
    }

    /** updateChangedFlags: the stand-in never skips, so the flags pass unchanged. */
    @JvmStatic
    fun U(flags: Int): Int = flags

    @JvmStatic
    fun J(value: Int): ParcelableSnapshotMutableIntState = ParcelableSnapshotMutableIntState(value)

    @JvmStatic
    fun <T> K(value: T, policy: SnapshotMutationPolicy<T>): androidx.compose.runtime.ParcelableSnapshotMutableState<T> =
        androidx.compose.runtime.ParcelableSnapshotMutableState(value, policy)

    /** The scope of rememberCoroutineScope: runs on the main thread until its holder is forgotten. */
    @JvmStatic
    fun y(composer: p_2): CoroutineScope = MainScope(SupervisorJob() + Dispatchers.Main)

    /** LaunchedEffect(key, block): launches [block] when entering the composition or when [key] changes. */
    @JvmStatic
    fun e(composer: p_2, block: (Any?, Any?) -> Any?, key: Any?) {
        val keyChanged = composer.f(key)
        val old = composer.G()
        if (keyChanged || old === l_2.a) composer.b0(LaunchedEffect(block))
    }

    class MainScope(override val coroutineContext: CoroutineContext) : CoroutineScope

    private class LaunchedEffect(val block: (Any?, Any?) -> Any?) : RememberObserver {
        private var job: Job? = null

        override fun onRemembered() {
            job?.cancel()
            job = CoroutineScope(Dispatchers.Main).launch(block = block as suspend CoroutineScope.() -> Unit)
        }

        override fun onForgotten() {
            job?.cancel()
            job = null
        }

        override fun onAbandoned() = onForgotten()
    }
}
