// Stand-in for Compose's Modifier.onGloballyPositioned and Modifier.onSizeChanged (told the node's IntSize).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import standin.compose.Modifiers
import standin.compose.PlainElement

/**
 * Takes Any here, where Compose's onSizeChanged takes an (IntSize) -> Unit.
 */
fun Modifier.onSizeChanged(onSizeChanged: Any): Modifier = Modifiers.with(this, PlainElement("onSizeChanged", onSizeChanged))

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Any?): Modifier =
    Modifiers.with(this, PlainElement("onGloballyPositioned", onGloballyPositioned))
