// Stand-in for Compose foundation-layout's Arrangement, PaddingValues, InsetsValues, fillMaxWidth, padding, offset, Box,
// BoxScopeInstance, Column, Row, their measure policies and ColumnScope.weight: they emit nodes of the stand-in tree and keep sizes as modifier elements.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import standin.compose.LayoutPolicy
import standin.compose.Modifiers
import standin.compose.PlainElement
import standin.compose.runningComposer

/**
 * Start, Top and spacedBy give plain strings here, not Compose's Arrangement objects that position
 * children.
 */
object Arrangement {
    interface Horizontal
    interface Vertical

    @JvmField val Start: Any = "Start"
    @JvmField val Top: Any = "Top"

    fun spacedBy(space: Dp): Any = "spacedBy(${space.value})"
}

/**
 * A class here; in Compose PaddingValues is an interface built by factory functions.
 */
class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) {
    constructor(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)) : this(horizontal, vertical, horizontal, vertical)
}

class InsetsValues(val left: Int, val top: Int, val right: Int, val bottom: Int)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = Modifiers.with(this, PlainElement("fillMaxWidth", fraction))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    Modifiers.with(this, PlainElement("padding", start, top, end, bottom))

fun Modifier.padding(all: Dp): Modifier = padding(all, all, all, all)

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = padding(horizontal, vertical, horizontal, vertical)

/** padding with the sizes as Dp's packed Float (as the theme's spacing gives them). */
fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = Modifiers.with(this, PlainElement("offset", x, y))

/** offset { } with the block as the decompiled code passes it (packed IntOffset out). */
fun Modifier.offset(offset: (Any?) -> Any?): Modifier = Modifiers.with(this, PlainElement("offset", offset))

/**
 * contentAlignment is ignored; Compose uses it to place the children inside the box.
 */
fun Box(modifier: Modifier = Modifier, contentAlignment: androidx.compose.ui.Alignment? = null, content: BoxScope.() -> Unit = {}) {
    runningComposer.emit("Box", modifier, { BoxScope.content() })
}

fun Box(modifier: Modifier, composer: Composer, changed: Int) {
    (composer as androidx.compose.runtime.ComposerImpl).emit("Box", modifier)
}

interface BoxScope {
    fun Modifier.align(alignment: androidx.compose.ui.Alignment): Modifier = Modifiers.with(this, PlainElement("align", alignment))

    companion object : BoxScope
}

/** Also the scope that ComposeHelpers.ZoomableOverlay hands its content, which reads it as zoomable's ZoomableScope. */
object BoxScopeInstance : BoxScope, zoomable.ZoomableScope {
    /** align with the alignment as the decompiled code passes it. */
    fun Modifier.align(alignment: Any?): Modifier = Modifiers.with(this, PlainElement("align", alignment))
}

enum class IntrinsicSize { Min, Max }

interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = Modifiers.with(this, PlainElement("weight", weight))

    fun Modifier.align(alignment: androidx.compose.ui.Alignment.Horizontal): Modifier = Modifiers.with(this, PlainElement("align", alignment))

    /** ColumnScopeInstance. */
    companion object : ColumnScope
}

fun Column(modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    runningComposer.emit("Column", modifier, { ColumnScope.content() })
}

/** The measure policies of Row, Column and Box as the decompiled code asks for them: they name the node's kind. */
fun rowMeasurePolicy(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Composer, changed: Int): LayoutPolicy =
    LayoutPolicy("Row", horizontalArrangement, verticalAlignment)

fun columnMeasurePolicy(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Composer, changed: Int): LayoutPolicy =
    LayoutPolicy("Column", verticalArrangement, horizontalAlignment)

/**
 * propagateMinConstraints is ignored; Compose passes the incoming minimum constraints to the
 * children when it is true.
 */
fun maybeCachedBoxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): LayoutPolicy = LayoutPolicy("Box", alignment)

fun Row(modifier: Modifier = Modifier, content: RowScope.() -> Unit) {
    runningComposer.emit("Row", modifier, { RowScope.content() })
}
