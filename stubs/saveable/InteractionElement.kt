// Stand-in for Compose's ScrollableElement (Modifier.scrollable) under the readable name saveable.InteractionElement.
package saveable

class InteractionElement(
    val state: InteractionState,
    val orientation: gesture.Orientation,
    val enabled: Boolean,
    val direction: unit.Direction,
    val scrollConfig: scroll.ScrollConfig,
) : androidx.compose.ui.Modifier, standin.compose.ModifierElement
