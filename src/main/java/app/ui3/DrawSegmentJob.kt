package app.ui3

import android.content.Context
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.viewModelScope
import app.event.LastStep
import app.event.NextStep
import app.drawing.BrushSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 1- sets up the drag state for the given index with the current settings.
 * 2- creates fresh bitmaps of the given size.
 * 3- updates the step state and, past the first index, loads the steps in the background.
 */
internal fun DrawSegmentJob(
    dragState: DragState,
    context: Context,
    brush: BrushSettings,
    index: Int,
    size: IntSize,
    textSize: TextUnit,
    density: Float,
    strokeWidth: Float,
    alpha: Float
) {
    val textSizeValue = textSize.value
    // This converts to pixels, e.g. 4f at density 2.75 gives 11f.
    val strokeWidthPx = strokeWidth * density
    dragState.savedState.put(index, "index")
    dragState.setUp(
        brush,
        size,
        strokeWidthPx,
        textSizeValue * density,
        alpha
    )

    // A width or height of zero makes bitmap creation throw. Every call replaces all four bitmaps.
    dragState.imgDrawing.value = ImageBitmap(size.width, size.height)
    dragState.imgParchment.value = ImageBitmap(size.width, size.height)
    dragState.matrixDrawing = ImageBitmap(size.width, size.height)
    dragState.matrixParchment.value = ImageBitmap(size.width, size.height)
    // This must follow the bitmap swap so the canvas draws on the new bitmap. It is null when
    // currentBitmap returns null.
    dragState.canvas = dragState.currentBitmap()?.let { Canvas(it) }
    dragState.canvasSize = size

    // An index equal to or past steps.size counts as the last step.
    if (index >= dragState.steps.size) {
        dragState.stepState.value = LastStep
    } else {
        dragState.stepState.value = NextStep
    }

    // Index 0 never loads steps. Loading runs on IO after this function returns and is tied to the
    // view model scope.
    if (index > 0) {
        dragState.viewModelScope.launch(Dispatchers.IO) {
            dragState.loadSteps(context)
        }
    }
}
