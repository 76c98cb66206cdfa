package app.brush

import androidx.compose.ui.graphics.ImageBitmap

/** The textured brush: the image its strokes are painted with (none for the plain brush). */
class ImageBrush(val image: ImageBitmap? = null)
