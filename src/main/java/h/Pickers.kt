// The editor's picker composables: BrushPicker = AbstractEncoder.BrushPicker; ColorSwatch = the colour swatch
// (components.ColorSwatch, here with the colour as a packed long); BrushWidthPicker = the brush widths in a row.
package h

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.serialization.AbstractEncoder
import components.ColorSwatch
import androidx.compose.ui.Modifier

/**
 * Thin adapters: each picker takes its modifier, colour or lambdas in loose types and calls the
 * typed composable.
 */
object Pickers {
    /**
     * A null modifier falls back to the empty Modifier, and the picked value goes straight to
     * onChangeBrush; composer and changed are not forwarded.
     */
    @JvmStatic
    fun BrushPicker(modifier: Modifier?, brushes: app.brush.BrushPreviewRenderer, selectedIndex: Int, onChangeBrush: (Any?) -> Any?, composer: Composer, changed: Int) {
        AbstractEncoder.BrushPicker((modifier ?: Modifier) as androidx.compose.ui.Modifier, brushes, selectedIndex) { onChangeBrush(it) }
    }

    /**
     * color holds a Color's packed bits; toULong keeps those bits, so Color(color.toULong())
     * rebuilds the same colour.
     */
    @JvmStatic
    fun ColorSwatch(modifier: Modifier, selected: Boolean, color: Long, composer: Composer, changed: Int) =
        ColorSwatch(modifier as androidx.compose.ui.Modifier, selected, Color(color.toULong()), composer, changed)

    /** The brush-width picker: widths 10 to 80 as cards in a row, the one at [width] marked; a tap sends its width. */
    @JvmStatic
    fun BrushWidthPicker(modifier: Modifier?, width: Float, onChangeWidth: (Any?) -> Any?, composer: Composer, changed: Int) {
        // A remembered IntSize(0, 0) state that survives recompositions of this picker and is
        // handed to every item of the row through RangeItemsLambda.
        val canvasSize = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(androidx.compose.ui.unit.IntSize(0, 0)) }
        // The cast of RangeItemsLambda to a LazyListScope extension is unchecked; it holds only if
        // that class is such a function.
        @Suppress("UNCHECKED_CAST")
        androidx.compose.foundation.lazy.LazyRow(
            (modifier ?: Modifier) as androidx.compose.ui.Modifier,
            content = app.ui4.RangeItemsLambda(onChangeWidth, width, canvasSize) as androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
        )
    }
}
