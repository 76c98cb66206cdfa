// Stand-in for Compose foundation's Modifier.clickable and Modifier.background(color): the tap goes to the host.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import standin.compose.ClickElement
import standin.compose.Modifiers
import standin.compose.PlainElement

/**
 * Unlike Compose, interactionSource and indication are dropped, so no press indication or
 * interactions come from them.
 */
fun Modifier.clickable(interactionSource: MutableInteractionSource?, indication: Any?, enabled: Boolean = true, onClick: () -> Any?): Modifier =
    Modifiers.with(this, ClickElement(enabled) { onClick() })

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Any?): Modifier = Modifiers.with(this, ClickElement(enabled) { onClick() })

fun Modifier.background(color: Color): Modifier = Modifiers.with(this, PlainElement("background", color))

/** background(color, shape) with the colour as its packed Long. */
fun Modifier.background(color: Long, shape: Any?): Modifier = Modifiers.with(this, PlainElement("background", color, shape))
