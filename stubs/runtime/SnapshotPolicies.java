// Stand-in for Compose's structuralEqualityPolicy(), under the readable name runtime.SnapshotPolicies.
package runtime;

public final class SnapshotPolicies {
    public static final androidx.compose.runtime.SnapshotMutationPolicy<Object> standard =
            androidx.compose.runtime.StateKt.structuralEqualityPolicy();

    private SnapshotPolicies() {}
}
