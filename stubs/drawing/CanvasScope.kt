// Stand-in for Compose's CanvasDrawScope and its DrawParams under the readable names drawing.CanvasScope and drawing.DrawState.
package drawing

class DrawState {
    @JvmField var density: units.BaseDensity = units.ScreenDensity(1f)
    @JvmField var direction: androidx.compose.ui.unit.LayoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr
    @JvmField var canvas: graphics.GraphicsCanvas = graphics.PlatformCanvas()
    @JvmField var size: Long = 0L
}

class CanvasScope {
    @JvmField val state = DrawState()
}
