// Stand-in for Compose foundation's Modifier.background(brush), Canvas and scrollingContainer.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import standin.compose.DrawElement
import standin.compose.Modifiers
import standin.compose.PlainElement
import standin.compose.runningComposer

fun Modifier.background(brush: Brush): Modifier = Modifiers.with(this, PlainElement("background", brush))

/** background(brush) with the brush as the decompiled code builds it. */
fun Modifier.background(brush: Any?): Modifier = Modifiers.with(this, PlainElement("background", brush))

fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    runningComposer.emit("Canvas", Modifiers.with(modifier, DrawElement(false, onDraw))) { data = onDraw }
}

/**
 * Unlike Compose, flingBehavior and interactionSource are dropped, so no flings or drag
 * interactions come from them.
 */
fun Modifier.scrollingContainer(
    state: Any?, orientation: Orientation, enabled: Boolean, reverseScrolling: Boolean,
    flingBehavior: FlingBehavior?, interactionSource: Any?
): Modifier = Modifiers.with(this, PlainElement("scrollingContainer", state, orientation, enabled, reverseScrolling))
