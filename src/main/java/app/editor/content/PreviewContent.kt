package app.editor.content

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.ads.ActionDispatcher
import app.brush.ImageBrush
import app.ui3.DragState
import app.ui3.colouredPicture
import app.ui3.showPreview
import drawing.PathProperties
import kotlinx.coroutines.CoroutineScope
import skywave.draw.food.R

/** The saved picture: shown whole, with Share (a JPEG through the app's file provider) and back to colouring. */
fun PreviewContent(
    context: Context, brush: ImageBrush, dragState: DragState, paths: SnapshotStateList<*>, pathProperties: PathProperties,
    color: Long, coroutineScope: CoroutineScope,
) {
    val composer = K.p_2.current
    val picture = dragState.colouredPicture(context)
    composer.emit("Image", Modifier) { data = picture?.bitmap; description = "picture" }
    composer.emit("Row", Modifier, {
        composer.emit("IconButton", Modifier) {
            image = context.resources.getResourceEntryName(R.drawable.ic_share)
            onClick = { ActionDispatcher(2, picture, context)() }
        }
        composer.emit("IconButton", Modifier) {
            image = context.resources.getResourceEntryName(R.drawable.ic_brush)
            onClick = { dragState.showPreview(false) }
        }
    })
}
