/*
 * Renders the coloured picture from the drag state with two actions: share it through
 * ActionDispatcher, or return to colouring by hiding the preview.
 */
package app.editor.content

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.painterResource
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
    // Computed again on every composition; when it is null no image shows, yet both buttons
    // remain.
    val picture = dragState.colouredPicture(context)
    picture?.let { Image(it, "picture") }
    Row {
        // Dispatcher kind 2 receives the picture, possibly null, together with the context.
        IconButton(onClick = { ActionDispatcher(2, picture, context)() }) { Icon(painterResource(R.drawable.ic_share), null) }
        // Passing false hides the preview, which brings back the drawing screen.
        IconButton(onClick = { dragState.showPreview(false) }) { Icon(painterResource(R.drawable.ic_brush), null) }
    }
}
