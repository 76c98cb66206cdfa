// Stand-in for Compose's LayoutCoordinates, with the obfuscated members v (parentLayoutCoordinates), d (localToWindow), p (windowToLocal).
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/**
 * Only size, parent and window conversions here; Compose's interface also has isAttached,
 * parentCoordinates and more.
 */
interface LayoutCoordinates {
    val size: IntSize
    val parentLayoutCoordinates: LayoutCoordinates?

    fun localToWindow(relativeToLocal: Offset): Offset

    fun windowToLocal(relativeToWindow: Offset): Offset

    fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset): Offset =
        windowToLocal(sourceCoordinates.localToWindow(relativeToSource))

    fun v(): LayoutCoordinates? = parentLayoutCoordinates

    fun d(relativeToLocal: Offset): Offset = localToWindow(relativeToLocal)

    fun p(relativeToWindow: Offset): Offset = windowToLocal(relativeToWindow)
}
