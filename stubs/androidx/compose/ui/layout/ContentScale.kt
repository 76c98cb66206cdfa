// Stand-in for Compose ui's ContentScale: kept by name, the host does not lay out.
package androidx.compose.ui.layout

/**
 * Only a name here; Compose's ContentScale computes a scale factor.
 */
class ContentScale(val name: String) {
    companion object {
        val Crop = ContentScale("Crop")
    }
}
