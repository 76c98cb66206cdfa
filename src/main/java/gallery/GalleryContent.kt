package gallery

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import actions.ImageAction
import actions.RecommendAction
import callbacks.StateCallback
import nav.PageHandler
import skywave.draw.food.R
import snapshot.StateList

/**
 * The menu's scrolling content: the row of recommended apps, the category tiles (each tile shows the category's name
 * string; tapping one tells [onCategoryClick] that string's id) and the pictures.
 */
class GalleryContent(
    val listRecommended: StateList,
    val onRecommendedShown: PageHandler?,
    val onCategoryClick: StateCallback?,
    val onImageClick: ImageAction?,
    val onRecommendedClick: RecommendAction?,
    val listImages: ArrayList<*>,
    val listState: lazy.ListState,
    val categories: Array<Int>,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as K.p_2
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
        c.emit("LazyColumn", Modifier, {
            if (listRecommended.isNotEmpty()) {
                onRecommendedShown?.let { report -> c.composition.runAfterPass { report() } }
                c.emit("Text", Modifier) { text = context.getString(R.string.recommended_title) }
                c.emit("LazyRow", Modifier, {
                    for (app in listRecommended) {
                        c.emit("Card", Modifier) {
                            text = app.toString()
                            onClick = { onRecommendedClick?.invoke(app) }
                        }
                    }
                })
            }
            c.emit("Text", Modifier) { text = context.getString(R.string.categories_title) }
            c.emit("LazyRow", Modifier, {
                for (category in categories) {
                    c.emit("Card", Modifier) {
                        text = context.getString(category)
                        onClick = { onCategoryClick?.invoke(category) }
                    }
                }
            })
            c.emit("Text", Modifier) { text = context.getString(R.string.pictures_title) }
            c.emit("LazyVerticalGrid", Modifier, {
                for (picture in listImages) {
                    c.emit("Image", Modifier) {
                        image = imageName(context, picture)
                        onClick = { onImageClick?.invoke(picture) }
                    }
                }
            })
        })
        return Unit
    }

    private fun imageName(context: Context, picture: Any?): String =
        context.resources.getResourceEntryName((picture as palette.Item).drawableRes)
}
