// Stand-in for Compose's Modifier.drawBehind.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import standin.compose.DrawElement
import standin.compose.Modifiers

fun Modifier.drawBehind(onDraw: Any): Modifier = Modifiers.with(this, DrawElement(true, onDraw))
