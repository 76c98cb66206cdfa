// The restart lambda of a Compose group: composes
// MiscUtils.drawBottomSheet (LazyVerticalGrid) again.
package lazy

import androidx.compose.runtime.Composer

/**
 * Holds the arguments of one grid call, so that invoke can pass them to MiscUtils.drawBottomSheet
 * again.
 */
class GridRestart(
    val columns: grid.GridCells, val modifier: androidx.compose.ui.Modifier, val state: grid.GridState?, val contentPadding: layout.PaddingValues,
    val reverseLayout: Boolean, val verticalArrangement: layout.VerticalArrangement, val horizontalArrangement: layout.HorizontalArrangement,
    val flingBehavior: scroll.FlingConfig?, val userScrollEnabled: Boolean, val content: Function1<*, *>, val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // changed or 1 sets bit 0, which marks a forced call; the word is passed as is, without
        // updateChangedFlags.
        app.util2.MiscUtils.drawBottomSheet(
            columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
            flingBehavior, userScrollEnabled, content, composer as Composer, changed or 1
        )
        return Unit
    }
}
