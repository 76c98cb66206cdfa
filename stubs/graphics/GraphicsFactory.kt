// Stand-in for Compose graphics factories under the readable name graphics.GraphicsFactory: asAndroidBitmap, Paint(),
// Path() and RectangleShape.
package graphics

object GraphicsFactory {
    @JvmField
    val rectangleShape: Any = "RectangleShape"

    @JvmStatic
    fun bitmapOf(image: BitmapImage): android.graphics.Bitmap = image.bitmap

    @JvmStatic
    fun newPaint(): GraphicsPaint = GraphicsPaint()

    @JvmStatic
    fun newPath(): android.graphics.Path = android.graphics.Path()
}
