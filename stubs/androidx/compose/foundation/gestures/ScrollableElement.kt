// Stand-in for Compose's ScrollableElement (Modifier.scrollable).
package androidx.compose.foundation.gestures

class ScrollableElement(
    val state: ScrollableState,
    val orientation: gesture.Orientation,
    val enabled: Boolean,
    val direction: androidx.compose.ui.unit.LayoutDirection,
    val scrollConfig: scroll.ScrollConfig,
) : androidx.compose.ui.Modifier, standin.compose.ModifierElement
