package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import app.drawing.BrushSettings

// Sets up the drag state once, as soon as the layout size is known.
internal fun DragOffsetHandler(
    radius: Dp,
    strokeWidth: Float,
    dragState: DragState,
    brush: BrushSettings,
    blobVisible: MutableState<Boolean>
): (LayoutCoordinates) -> Unit = {
    if(!blobVisible.value){
        // This multiplies the raw Dp number, not pixels, so 8.dp with strokeWidth 2f gives 16f.
        // Text size and alpha are set to 0f.
        dragState.setUp(
            brush,
            it.size,
            radius.value * strokeWidth,
            0f,
            0f
        )
        // The flag is set only after setUp, so later layout passes skip setup and it runs once.
        blobVisible.value = true
    }
}
