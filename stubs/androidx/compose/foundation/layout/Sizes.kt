// Stand-in for Compose foundation-layout's fillMaxSize, fillMaxHeight, height, width, size, wrapContentHeight, wrapContentSize and aspectRatio: sizes kept as modifier elements.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import standin.compose.Modifiers
import standin.compose.PlainElement

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = Modifiers.with(this, PlainElement("fillMaxSize", fraction))

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = Modifiers.with(this, PlainElement("fillMaxHeight", fraction))

fun Modifier.height(height: Dp): Modifier = Modifiers.with(this, PlainElement("height", height))

fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = Modifiers.with(this, PlainElement("height", intrinsicSize))

fun Modifier.width(width: Dp): Modifier = Modifiers.with(this, PlainElement("width", width))

fun Modifier.size(width: Dp, height: Dp): Modifier = Modifiers.with(this, PlainElement("size", width, height))

/**
 * The default align is null; Compose defaults to centring vertically.
 */
fun Modifier.wrapContentHeight(align: Any? = null): Modifier = Modifiers.with(this, PlainElement("wrapContentHeight", align))

fun Modifier.wrapContentSize(): Modifier = Modifiers.with(this, PlainElement("wrapContentSize"))

fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier =
    Modifiers.with(this, PlainElement("aspectRatio", ratio, matchHeightConstraintsFirst))
