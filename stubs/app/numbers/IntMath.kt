// Stand-in for kotlin.math.roundToInt and Compose's IntOffset(x, y) packing under the readable name app.numbers.IntMath.
package app.numbers

object IntMath {
    /**
     * NaN gives 0 here, unlike roundToInt, which throws.
     */
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)

    @JvmStatic
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
