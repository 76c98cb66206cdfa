// Stand-ins for Compose's IntOffset and IntSize boxes under the readable names app.unit.IntPoint and app.unit.IntSize
// (x or width in the high 32 bits of packed).
package app.unit

typealias IntPoint = unit.IntOffsetValue

class IntSize(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is IntSize && other.packed == packed
    override fun hashCode() = packed.hashCode()
}
