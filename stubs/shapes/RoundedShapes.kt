// Stand-in for Compose's RoundedCornerShape(percent) under the readable name shapes.RoundedShapes.
package shapes

data class RoundedShape(val percent: Int)

object RoundedShapes {
    @JvmStatic
    fun percent(percent: Int): RoundedShape = RoundedShape(percent)
}
