/*
 * Groups one stroke: its path string and parsed PathData, its circles, fill and stroke styling,
 * and mutable drawing progress (pivot, ratio, drawn flag, sampled points and a Compose trim
 * Animatable starting at 0).
 */
package app.drawing2

import android.graphics.PointF
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import paths.PathData

data class Line(
    val pathData: String,
    val circles: ArrayList<Circle>,

    var pivot: Offset = Offset.Zero,
    var ratio: Float = 0f,
    var isDrawn: Boolean = false,

    val fillColor: Int,
    val isEye: Boolean,
    val notContinue: Boolean,
    val strokeLineWidth: Float,
    val strokeColor: Int,

    val path: PathData,

    var animPoints: List<PointF> = ArrayList(),

    val animTrim: Animatable<Float, AnimationVector1D> = Animatable(0f)
)
