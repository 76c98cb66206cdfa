/*
 * Function object whose invoke lays out one LazyColumn. It holds a recommended-apps item only when
 * listRecommended is non-empty, then one item with the category row, the pictures title and the
 * image list. Taps go to the optional callbacks, and a null callback makes a tap do nothing.
 */
package gallery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.res.stringResource
import actions.ImageAction
import actions.RecommendAction
import app.home.HomeItemsList
import callbacks.StateCallback
import nav.PageHandler
import skywave.draw.food.R
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The menu's scrolling content: the row of recommended apps, the category tiles (each tile shows the category's name
 * string; tapping one tells [onCategoryClick] that string's id) and the pictures.
 */
class GalleryContent(
    val listRecommended: SnapshotStateList<*>,
    val onRecommendedShown: PageHandler?,
    val onCategoryClick: StateCallback?,
    val onImageClick: ImageAction?,
    val onRecommendedClick: RecommendAction?,
    val listImages: ArrayList<*>,
    val listState: lazy.ListState,
    val categories: Array<Int>,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        LazyColumn {
            // The recommended item, title included, is left out entirely while the list is empty.
            if (listRecommended.isNotEmpty()) item {
                // SideEffect runs after every successful composition of this item, so
                // onRecommendedShown can fire more than once.
                onRecommendedShown?.let { report -> SideEffect { report() } }
                Text(stringResource(R.string.recommended_title))
                LazyRow { items(listRecommended) { app -> Card(onClick = { onRecommendedClick?.invoke(app) }) { Text(app.toString()) } } }
            }
            item {
                Text(stringResource(R.string.categories_title))
                LazyRow {
                    // Each category is a string resource id: the tile shows that string, and a tap
                    // passes the id itself.
                    items(categories.asList()) { category -> Card(onClick = { onCategoryClick?.invoke(category) }) { Text(stringResource(category)) } }
                }
                Text(stringResource(R.string.pictures_title))
                // The image list gets empty padding here, not the padding passed to invoke.
                HomeItemsList(listImages, { onImageClick?.invoke(it) }, PaddingValues())
            }
        }
        return Unit
    }
}
