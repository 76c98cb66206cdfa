// Stand-in for Compose's Offset box and Size accessors under the readable names app.geometry.PackedOffset (packed,
// x, y) and app.geometry.PackedSize (width, height).
package app.geometry

import androidx.compose.ui.geometry.Size

class PackedOffset(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is PackedOffset && other.packed == packed
    override fun hashCode() = packed.hashCode()

    companion object {
        @JvmStatic
        fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun y(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

object PackedSize {
    @JvmStatic
    fun width(size: Size): Float = size.width

    @JvmStatic
    fun height(size: Size): Float = size.height
}
