// Stand-in for Compose's GraphicsLayerScope (the layer properties that a graphicsLayer block sets) and
// Modifier.graphicsLayer with its properties or its block given, kept as a modifier element.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import standin.compose.Modifiers
import standin.compose.PlainElement

class GraphicsLayerScope {
    var scaleX = 1f
    var scaleY = 1f
    var alpha = 1f
    var translationX = 0f
    var translationY = 0f
    var rotationZ = 0f
}

fun Modifier.graphicsLayer(scaleX: Float = 1f, scaleY: Float = 1f, translationX: Float = 0f, translationY: Float = 0f, rotationZ: Float = 0f): Modifier =
    Modifiers.with(this, PlainElement("graphicsLayer", scaleX, scaleY, translationX, translationY, rotationZ))

/**
 * The block is only kept here and never run; Compose runs it to set the layer's properties.
 */
fun Modifier.graphicsLayer(block: Any): Modifier = Modifiers.with(this, PlainElement("graphicsLayer", block))
