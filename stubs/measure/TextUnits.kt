// Stand-in for Compose's TextUnit (sp: type Sp in the high word, float bits low) under the readable name measure.TextUnits.
package measure

object TextUnits {
    @JvmStatic
    fun of(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
}
