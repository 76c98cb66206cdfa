/*
 * Adds one lazy-list item for each entry of a copied color list. Each item is drawn by
 * LazyListItem with the same click handler and background color.
 */
package app.ui.widgets

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import app.ui3.Flow

internal class LazyListContent(private val itemsHolder: List<Int>, private val onClick: Flow, private val bgColor: Color) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) = with(p1) {
        val items = itemsHolder.toList()
        items(items.size, itemContent = LazyListItem(items, onClick, bgColor))
    }
}
