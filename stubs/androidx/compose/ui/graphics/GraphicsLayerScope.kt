// Stand-in for Compose's GraphicsLayerScope: the layer properties that a graphicsLayer block sets.
package androidx.compose.ui.graphics

class GraphicsLayerScope {
    var scaleX = 1f
    var scaleY = 1f
    var alpha = 1f
    var translationX = 0f
    var translationY = 0f
    var rotationZ = 0f
}
