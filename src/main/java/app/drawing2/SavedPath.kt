/*
 * Pairs a path string and properties with an optional bitmap and collided circles.
 */
package app.drawing2

import android.graphics.Bitmap
import drawing.PathProperties

data class SavedPath(
    val pathData: String,
    val bitmap: Bitmap?,
    val pathProperties: PathProperties,
    val listCollision: List<Circle>
)
