// Stand-in for Compose's Painter: the stand-in's painter (a drawable's entry name or vector content).
package androidx.compose.ui.graphics.painter

/**
 * An alias here, not Compose's abstract Painter class that draws and reports an intrinsic size.
 */
typealias Painter = standin.compose.PainterSpec
