package drawing

import androidx.compose.ui.graphics.Color

/** How a stroke is drawn: brush mode (0 = plain line), eraser, colour and width in pixels. */
data class PathProperties(
    val mode: Int = 0,
    val isErase: Boolean = false,
    val color: Color = Color.Black,
    val strokeWidth: Float = 10f,
)
