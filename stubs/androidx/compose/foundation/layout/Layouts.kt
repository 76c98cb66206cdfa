// Stand-in for Compose foundation-layout's Arrangement, PaddingValues, InsetsValues, fillMaxWidth, padding, offset, Box,
// Column, Row and ColumnScope.weight: they emit nodes of the stand-in tree and keep sizes as modifier elements.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import standin.compose.Modifiers
import standin.compose.PlainElement
import standin.compose.runningComposer

object Arrangement {
    interface Horizontal
    interface Vertical
}

class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) {
    constructor(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)) : this(horizontal, vertical, horizontal, vertical)
}

class InsetsValues(val left: Int, val top: Int, val right: Int, val bottom: Int)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = Modifiers.with(this, PlainElement("fillMaxWidth", fraction))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    Modifiers.with(this, PlainElement("padding", start, top, end, bottom))

fun Modifier.padding(all: Dp): Modifier = padding(all, all, all, all)

/** padding with the sizes as Dp's packed Float (as the theme's spacing gives them). */
fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = Modifiers.with(this, PlainElement("offset", x, y))

fun Box(modifier: Modifier = Modifier, contentAlignment: androidx.compose.ui.Alignment? = null, content: BoxScope.() -> Unit = {}) {
    runningComposer.emit("Box", modifier, { BoxScope.content() })
}

interface BoxScope {
    fun Modifier.align(alignment: androidx.compose.ui.Alignment): Modifier = Modifiers.with(this, PlainElement("align", alignment))

    companion object : BoxScope
}

enum class IntrinsicSize { Min, Max }

interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = Modifiers.with(this, PlainElement("weight", weight))

    fun Modifier.align(alignment: androidx.compose.ui.Alignment.Horizontal): Modifier = Modifiers.with(this, PlainElement("align", alignment))

    /** ColumnScopeInstance, which the decompiled code names w.w_2. */
    companion object : w.w_2()
}

fun Column(modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    runningComposer.emit("Column", modifier, { ColumnScope.content() })
}

fun Row(modifier: Modifier = Modifier, content: RowScope.() -> Unit) {
    runningComposer.emit("Row", modifier, { RowScope.content() })
}
