// The stand-in's painter: a drawable resource (image = its entry name) or vector content drawn by a lambda.
package standin.compose

class PainterSpec(val image: String?, val content: Any? = null, val width: Float = 0f, val height: Float = 0f) {
    override fun toString() = image ?: "VectorPainter"
}
