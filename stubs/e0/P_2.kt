// Stand-in for an Int state under its obfuscated name e0.P_2 (g = the value, h = set it).
package e0

class P_2(value: Int) : androidx.compose.runtime.SnapshotMutableStateImpl<Int>(value) {
    val g: Int get() = value

    fun h(newValue: Int) {
        value = newValue
    }
}
