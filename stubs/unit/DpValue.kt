// Stand-in for Compose's Dp under the readable name unit.DpValue.
package unit

data class DpValue(val value: Float) {
    companion object {
        @JvmStatic
        fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0
    }
}
