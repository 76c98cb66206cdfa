// Stand-in for Compose runtime calls under the readable name runtime.ComposeRuntime: Updater.set, mutableIntStateOf,
// mutableStateOf and CompositionLocalProvider.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.SnapshotMutationPolicy

object ComposeRuntime {
    @JvmStatic
    fun set(composer: Composer, setter: Any, value: Any?) = node.ComposeUiNodes.apply((composer as androidx.compose.runtime.ComposerImpl).node, setter, value)

    @JvmStatic
    fun mutableIntStateOf(value: Int): ParcelableSnapshotMutableIntState = ParcelableSnapshotMutableIntState(value)

    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): Any = SnapshotMutableStateImpl(value, policy)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun provideLocals(provided: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) {
        (composer as androidx.compose.runtime.ComposerImpl).provide(arrayOf(provided)) { (content as (Any?, Any?) -> Any?)(composer, 0) }
    }
}
