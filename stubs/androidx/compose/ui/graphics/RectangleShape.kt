// Stand-in for Compose's RectangleShape.
package androidx.compose.ui.graphics

/**
 * Typed as Any here, where Compose's RectangleShape is a Shape.
 */
val RectangleShape: Any = standin.compose.ShapeSpec("Rectangle")
