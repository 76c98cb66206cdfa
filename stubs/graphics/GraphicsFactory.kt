// Stand-in for Compose graphics factories under the readable name graphics.GraphicsFactory: Paint(), Path()
// and RectangleShape.
package graphics

object GraphicsFactory {
    @JvmField
    val rectangleShape: Any = "RectangleShape"

    @JvmStatic
    fun newPaint(): GraphicsPaint = GraphicsPaint()

    @JvmStatic
    fun newPath(): android.graphics.Path = android.graphics.Path()
}
