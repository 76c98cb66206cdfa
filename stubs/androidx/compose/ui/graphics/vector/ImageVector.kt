// Stand-in for Compose's ImageVector: only its name, which the stand-in's Icon shows.
package androidx.compose.ui.graphics.vector

/**
 * Only a name here; Compose's ImageVector also holds its sizes and vector paths.
 */
class ImageVector(val name: String)
