// Stand-in for Compose's structuralEqualityPolicy() under the readable name runtime.SlotValue.structuralPolicy.
package runtime

object SlotValue {
    @JvmField
    val structuralPolicy: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
}
