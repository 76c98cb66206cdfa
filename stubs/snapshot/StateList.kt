// Stand-in for Compose's SnapshotStateList under the readable name snapshot.StateList, read as a list.
package snapshot

typealias StateList = List<*>
