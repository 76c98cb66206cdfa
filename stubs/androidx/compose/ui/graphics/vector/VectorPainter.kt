// Stand-in for Compose's VectorPainter: the stand-in's painter (vector content drawn by a lambda).
package androidx.compose.ui.graphics.vector

/**
 * An alias here, not a subclass of Painter as in Compose.
 */
typealias VectorPainter = standin.compose.PainterSpec
