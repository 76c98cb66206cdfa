// Stand-in for Compose's IntOffset under the readable name unit.IntOffsetValue: x in the high 32 bits, y in the low.
package unit

data class IntOffsetValue(val packed: Long) {
    companion object {
        @JvmStatic
        fun minus(a: Long, b: Long): Long = androidx.compose.ui.util.packInts((a shr 32).toInt() - (b shr 32).toInt(), a.toInt() - b.toInt())

        /** The centre of an IntSize packed the same way. */
        @JvmStatic
        fun center(size: Long): Long = androidx.compose.ui.util.packInts((size shr 32).toInt() / 2, size.toInt() / 2)
    }
}
