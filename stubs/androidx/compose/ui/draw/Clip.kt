// Stand-in for Compose ui's Modifier.clip: the shape is kept as a modifier element.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import standin.compose.Modifiers
import standin.compose.PlainElement

fun Modifier.clip(shape: Any): Modifier = Modifiers.with(this, PlainElement("clip", shape))
