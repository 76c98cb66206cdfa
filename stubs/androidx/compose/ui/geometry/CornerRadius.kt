// Stand-in for Compose's ui-geometry CornerRadius: an x and a y radius.
package androidx.compose.ui.geometry

data class CornerRadius(val x: Float, val y: Float)
