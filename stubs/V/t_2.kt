// Stand-in for Compose's SnapshotStateList under its obfuscated name V.t_2.
package V

typealias t_2 = androidx.compose.runtime.snapshots.SnapshotStateList<*>
