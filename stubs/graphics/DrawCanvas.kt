// Stand-in for Compose's AndroidCanvas under the readable name graphics.DrawCanvas: draws on an android.graphics.Canvas.
package graphics

class DrawCanvas(val nativeCanvas: android.graphics.Canvas) {
    fun drawImage(image: androidx.compose.ui.graphics.ImageBitmap, topLeft: Long, paint: GraphicsPaint) {
        nativeCanvas.drawBitmap(image.bitmap, Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()), paint.paint)
    }

    fun drawPath(path: android.graphics.Path, paint: GraphicsPaint) {
        nativeCanvas.drawPath(path, paint.paint)
    }
}
