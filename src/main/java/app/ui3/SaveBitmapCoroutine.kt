/*
 * Saves the colour layer, or the current image if that is null, as "coloring" plus the image
 * index, then stores that index as progress.
 */
package app.ui3

import android.content.Context
import androidx.compose.ui.graphics.asAndroidBitmap
import app.util.saveBitmap

suspend fun saveBitmapCoroutine(viewModel: DragState, context: Context) {
    // With neither image present nothing is written.
    val bitmap = viewModel.colourLayer ?: viewModel.currentImage() ?: return
    val snapshot = viewModel.imageIndex
    val fileName = "coloring" + snapshot.value
    bitmap.asAndroidBitmap().let {
        saveBitmap(context, fileName, it)
    }
    viewModel.repository.saveProgress(snapshot.value)
}
