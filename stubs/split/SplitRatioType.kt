// Stands in for androidx.window's SplitAttributes.SplitType: a description and the share of the first container.
package split

class SplitRatioType(val description: String, val value: Float) {
    override fun toString(): String = description

    override fun equals(other: Any?): Boolean =
        other is SplitRatioType && other.value == value && other.description == description

    override fun hashCode(): Int = description.hashCode() * 31 + value.hashCode()

    companion object {
        @JvmField
        val EQUAL = SplitRatioType("equal", 0.5f)
    }
}

// The validity check of a split ratio: strictly between 0 and 1.
class RatioCheck(private val ratio: Float) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = ratio > 0.0f && ratio < 1.0f
}
