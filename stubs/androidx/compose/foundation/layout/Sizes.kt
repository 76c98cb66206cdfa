// Stand-in for Compose foundation-layout's fillMaxSize, fillMaxHeight, height, width, size, wrapContentHeight, wrapContentSize and aspectRatio: sizes kept as modifier elements.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import standin.compose.Modifiers
import standin.compose.PlainElement

fun X.p_2.fillMaxSize(fraction: Float = 1f): Modifier = Modifiers.with(this, PlainElement("fillMaxSize", fraction))

fun X.p_2.fillMaxHeight(fraction: Float = 1f): Modifier = Modifiers.with(this, PlainElement("fillMaxHeight", fraction))

fun X.p_2.height(height: Dp): Modifier = Modifiers.with(this, PlainElement("height", height))

fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = Modifiers.with(this, PlainElement("height", intrinsicSize))

fun X.p_2.width(width: Dp): Modifier = Modifiers.with(this, PlainElement("width", width))

fun X.p_2.size(width: Dp, height: Dp): Modifier = Modifiers.with(this, PlainElement("size", width, height))

fun X.p_2.wrapContentHeight(align: Any? = null): Modifier = Modifiers.with(this, PlainElement("wrapContentHeight", align))

fun X.p_2.wrapContentSize(): Modifier = Modifiers.with(this, PlainElement("wrapContentSize"))

fun X.p_2.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier =
    Modifiers.with(this, PlainElement("aspectRatio", ratio, matchHeightConstraintsFirst))
