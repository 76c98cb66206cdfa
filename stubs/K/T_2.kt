// Stand-in for Compose's StructuralEqualityPolicy under its obfuscated name K.T_2 (g = the policy).
package K

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object T_2 {
    @JvmField
    val g: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
