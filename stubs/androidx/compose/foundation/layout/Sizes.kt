// Stand-in for Compose foundation-layout's fillMaxSize, fillMaxHeight, height, size and aspectRatio: sizes kept as modifier elements.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import standin.compose.Modifiers
import standin.compose.PlainElement

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = Modifiers.with(this, PlainElement("fillMaxSize", fraction))

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = Modifiers.with(this, PlainElement("fillMaxHeight", fraction))

fun Modifier.height(height: Dp): Modifier = Modifiers.with(this, PlainElement("height", height))

fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = Modifiers.with(this, PlainElement("height", intrinsicSize))

fun Modifier.size(width: Dp, height: Dp): Modifier = Modifiers.with(this, PlainElement("size", width, height))

fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier =
    Modifiers.with(this, PlainElement("aspectRatio", ratio, matchHeightConstraintsFirst))
