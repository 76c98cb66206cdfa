/*
 * Builds column-scoped card content: a full-size padded image showing the arrow resource while the
 * arrow flag is set, and the supplied vector painter otherwise.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.drawing.BrushSettings

internal fun CardContentLambda(
    radius: Dp,
    strokeWidth: Float,
    dragState: DragState,
    brush: BrushSettings,
    blobVisible: MutableState<Boolean>,
    arrowVisible: MutableState<Boolean>,
    brush2: VectorPainter,
    arrowImage: Int
): @Composable ColumnScope.() -> Unit = {
    Image(
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(radius)
            .onGloballyPositioned(
                remember(dragState, brush, radius, strokeWidth) {
                    // Remembered against drag state, brush, radius and stroke width, so a new
                    // positioning callback is built only when one changes; blobVisible is read
                    // inside the callback rather than used as a key.
                    DragOffsetHandler(radius, strokeWidth, dragState, brush, blobVisible)
                }
            ),
        painter = if (!arrowVisible.value) brush2 else painterResource(arrowImage),
        contentDescription = null
    )
}
