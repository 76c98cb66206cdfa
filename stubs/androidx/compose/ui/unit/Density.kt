// Stand-in for Compose's Density: the screen's density.
package androidx.compose.ui.unit

/**
 * No fontScale here, unlike Compose's Density interface.
 */
open class Density(val density: Float)
