// Stand-in for Compose runtime's Snapshot.withoutReadObservation: the stand-in recomposes the whole content on any
// write, so reads need no observer to switch off.
package androidx.compose.runtime.snapshots

object Snapshot {
    inline fun <T> withoutReadObservation(block: () -> T): T = block()
}
