// Stand-in for Compose foundation's lazy grid (GridCells, LazyGridScope and its items, LazyVerticalGrid): every item is
// composed in the grid's node (also y.g_2's intervals, as the decompiled scopes add them), the host does not scroll. The
// decompiled code names GridCells grid.GridCells.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import standin.compose.runningComposer

interface GridCells {
    class Fixed(val count: Int) : GridCells
}

interface LazyGridItemScope {
    companion object : LazyGridItemScope
}

interface LazyGridScope {
    fun items(count: Int, key: ((Int) -> Any)? = null, itemContent: LazyGridItemScope.(Int) -> Unit)
}

fun <T> LazyGridScope.items(items: List<T>, itemContent: LazyGridItemScope.(T) -> Unit) = items(items.size) { itemContent(items[it]) }

/**
 * columns and contentPadding are ignored; Compose splits the width into columns and pads the
 * content.
 */
fun LazyVerticalGrid(columns: GridCells, modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(), content: LazyGridScope.() -> Unit) {
    val items = ArrayList<Pair<Any, () -> Unit>>()
    val scope = object : y.g_2(), LazyGridScope {
        override fun items(count: Int, key: ((Int) -> Any)?, itemContent: LazyGridItemScope.(Int) -> Unit) {
            for (i in 0 until count) items.add((key?.invoke(i) ?: items.size) to { LazyGridItemScope.itemContent(i) })
        }
    }
    scope.content()
    val composer = runningComposer
    composer.emit("LazyVerticalGrid", modifier, {
        for ((key, item) in items) {
            composer.startGroup(key)
            try { item() } finally { composer.endGroup() }
        }
        scope.b.composeItems(items.size, LazyGridItemScope) { it.item }
    })
}
