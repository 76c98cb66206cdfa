// Stand-in for Compose's Size (two floats packed in a Long, width high) readers under the readable name geometry.SizeMath.
package geometry

object SizeMath {
    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = Float.fromBits(size.toInt())
}
