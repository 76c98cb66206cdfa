/*
 * Sizes the carousel from a measured layout size. The item step becomes the measured width divided
 * by mainAxisSize, and that step sets the scroll bounds of the shared Animatable. It then snaps
 * the Animatable to the current activeIndex. Setting autoScrolling turns later calls into no-ops
 * for as long as it stays true.
 */
package app.carousel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CarouselDragListener(
    private val mainAxisSize: Float,
    private val items: List<*>,
    private val autoScroll: Animatable<Float, AnimationVector1D>,
    private val coroutineScope: CoroutineScope,
    private val autoScrolling: MutableState<Boolean>,
    private val activeItem: MutableFloatState,
    private val activeIndex: MutableIntState
) : (IntSize) -> Unit {

    override fun invoke(offset: IntSize) {
        if (autoScrolling.value) return

        activeItem.floatValue =
            offset.width.toFloat() / mainAxisSize

        // Example: width 300 and mainAxisSize 3 give a step of 100, so upper = (1.5 - 0.5) * 100 =
        // 100, and 5 items give lower = -(5 - 1.5 - 0.5) * 100 = -300.
        val lower =
            -(items.size.toFloat() -
                    (mainAxisSize / 2) - 0.5f) *
                    activeItem.floatValue

        val upper =
            ((mainAxisSize / 2) - 0.5f) *
                    activeItem.floatValue

        autoScroll.updateBounds(
            lower,
            upper
        )

        coroutineScope.launch {

            // Index 0 sits at the upper bound and each later index is one step further down, so
            // index 2 snaps to 100 - 200 = -100.
            autoScroll.snapTo(
                upper -
                        activeItem.floatValue *
                        activeIndex.intValue
            )
        }

        autoScrolling.value = true
    }
}
