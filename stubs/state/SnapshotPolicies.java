// Stand-in for Compose's structuralEqualityPolicy(), under the readable name state.SnapshotPolicies.
package state;

public final class SnapshotPolicies {
    public static final androidx.compose.runtime.SnapshotMutationPolicy<Object> DEFAULT =
            androidx.compose.runtime.StateKt.structuralEqualityPolicy();

    private SnapshotPolicies() {}
}
