// Stand-in for Compose's compositionLocalOf(policy, defaultFactory), under the readable name state.LocalValue.
package state

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy

class LocalValue(val policy: SnapshotMutationPolicy<Any?>, defaultFactory: () -> Any?) : ProvidableCompositionLocal<Any?>(defaultFactory)
