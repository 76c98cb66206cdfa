// Stand-in for Compose's packInts under the readable name geometry.Packing.
package geometry

object Packing {
    @JvmStatic
    fun packInts(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
