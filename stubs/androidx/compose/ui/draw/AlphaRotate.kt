// Stand-in for Compose ui's Modifier.alpha, Modifier.rotate and Modifier.scale: kept as modifier elements.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import standin.compose.Modifiers
import standin.compose.PlainElement

fun Modifier.alpha(alpha: Float): Modifier = Modifiers.with(this, PlainElement("alpha", alpha))

fun Modifier.rotate(degrees: Float): Modifier = Modifiers.with(this, PlainElement("rotate", degrees))

fun Modifier.scale(scale: Float): Modifier = Modifiers.with(this, PlainElement("scale", scale))
