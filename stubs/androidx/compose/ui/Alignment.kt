// Stand-in for Compose's Alignment and its one-axis kinds (kept by name; the host does not measure).
package androidx.compose.ui

/**
 * Bare markers with no bias, unlike Compose's BiasAlignment values.
 */
interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val CenterHorizontally = object : Horizontal {}
        val Center = object : Alignment {}
        val TopStart = object : Alignment {}
        val CenterStart = object : Alignment {}
        val CenterEnd = object : Alignment {}
        val Top = object : Vertical {}
        val CenterVertically = object : Vertical {}
        val Start = object : Horizontal {}
    }
}
