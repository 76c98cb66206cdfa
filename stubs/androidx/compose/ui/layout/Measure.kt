// Stand-ins for Compose's layout types: Measurable (measure, with the constraints packed in a Long), Placeable,
// MeasureScope and MeasureResult.
package androidx.compose.ui.layout

interface Measurable {
    val parentData: Any?
    fun measure(constraints: Long): Placeable
}

/**
 * Empty here; Compose's Placeable is an abstract class with width and height.
 */
interface Placeable

interface MeasureScope

interface MeasureResult
