// Stand-in for Compose's mutableStateOf(value, policy), under the readable name runtime.StateSupport.
package runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class StateSupport {
    private StateSupport() {}

    public static MutableState<Object> createState(Object value, SnapshotMutationPolicy<Object> policy) {
        return androidx.compose.runtime.StateKt.mutableStateOf(value, policy);
    }
}
