/*
 * A circle's centre and radius, plus a Compose-observable touch flag and a plain
 * collision-animation flag.
 */
package app.drawing2

import android.graphics.PointF
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class Circle(
    val point: PointF,
    val radius: Float,
    val isTouch: MutableState<Boolean> = mutableStateOf(false),
    var isShowCollisionAnim: Boolean = false
)
