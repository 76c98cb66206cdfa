// Stand-in for Compose's Canvas, AndroidCanvas and its empty canvas under the readable names graphics.GraphicsCanvas, PlatformCanvas and CanvasHolder.
package graphics

interface GraphicsCanvas {
    fun save()
    fun restore()
}

class PlatformCanvas : GraphicsCanvas {
    @JvmField var target: android.graphics.Canvas = CanvasHolder.emptyCanvas

    override fun save() {
        target.save()
    }

    override fun restore() {
        target.restore()
    }
}

object CanvasHolder {
    @JvmField val emptyCanvas = android.graphics.Canvas()
}
