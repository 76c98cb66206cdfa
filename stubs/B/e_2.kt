// Stand-in for Compose foundation's RoundedCornerShapeKt under its obfuscated name B.e_2: a = CircleShape,
// a(percent) = RoundedCornerShape(percent), b = RoundedCornerShape per corner ($default).
package B

import standin.compose.ShapeSpec

object e_2 {
    @JvmField
    val a: Any = ShapeSpec("Circle")

    @JvmStatic
    fun a(percent: Int): Any = ShapeSpec("RoundedPercent", percent)

    @JvmStatic
    fun b(topStart: Int, topEnd: Int, bottomEnd: Int, mask: Int): Any = ShapeSpec("RoundedCorners", topStart, topEnd, bottomEnd)
}
