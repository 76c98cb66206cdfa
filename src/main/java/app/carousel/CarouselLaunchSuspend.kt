/*
 * Turns pointer gestures into carousel scrolling on the Animatable that CarouselDragListener
 * bounds, reading the same step and index states. Each pointer event moves the scroll value by the
 * horizontal drag and updates activeIndex. When the gesture ends, the scroll animates over 100 ms
 * to the nearest step boundary. A tap without movement centres the tapped position instead.
 * activeItem must be nonzero because every index step divides by it.
 */
package app.carousel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

internal suspend fun PointerInputScope.carouselLaunch(
    autoScroll: Animatable<Float, AnimationVector1D>,
    coroutineScope: CoroutineScope,
    activeItem: MutableFloatState,
    activeIndex: MutableIntState,
    snapRadius: Float
) {
    awaitEachGesture {
        val current = awaitFirstDown()
        // The upper bound's magnitude is the reference offset for index 0.
        val previous = autoScroll.upperBound?.let { abs(it) } ?: 0f

        do {
            val layoutInfo = awaitPointerEvent()
            // This is read before the launched coroutine runs, so consumption made there does not
            // affect this event's loop test.
            val consumed = layoutInfo.changes.any { it.isConsumed }

            coroutineScope.launch {
                val offset =
                    layoutInfo
                        .changes[0]
                        .positionChange()
                        .x + autoScroll.value

                autoScroll.snapTo(offset)

                // Example: previous 100, value -100 and step 100 give index (100 + 100) / 100 = 2.
                activeIndex.intValue = ((previous - autoScroll.value) / activeItem.floatValue).roundToInt()

                // Any movement consumes the down change, which selects the drag branch at the end;
                // a still tap leaves it unconsumed.
                if (layoutInfo.changes[0].positionChange() != Offset.Zero) {
                    current.consume()
                }
            }
        } while (!consumed && layoutInfo.changes.any { it.pressed })

        // settle on the nearest item once the gesture ends
        coroutineScope.launch {
            if (!current.isConsumed) {
                // Example: value 0, step 100, snapRadius 3 and tap x 250 give 0 + 150 - 250 =
                // -100.
                val currentOffset =
                    autoScroll.value +
                            (
                                    activeItem
                                        .floatValue * snapRadius
                                    ).div(2) - (
                                    current.position.x
                                    )

                val currentMod =
                    (previous - currentOffset) % activeItem.floatValue

                // Kotlin's % keeps the dividend's sign, so a negative remainder is always used as
                // is; a positive one above half a step rounds to the next boundary.
                val remainder =
                    if (currentMod <= activeItem.floatValue / 2) {
                        currentMod
                    } else {
                        currentMod - activeItem.floatValue
                    }

                autoScroll.animateTo(
                    targetValue = currentOffset + remainder,
                    animationSpec = tween(100)
                )

                activeIndex.intValue = ((previous - autoScroll.value) / activeItem.floatValue).roundToInt()
            } else {
                // Example: previous 100, value -130 and step 100 give 30, which is at most half a
                // step, so the target is -100; value -170 gives 70 and a target of -200.
                val next =
                    (previous - autoScroll.value) %
                            activeItem.floatValue

                if (next <= activeItem.floatValue / 2) {
                    autoScroll.animateTo(
                        targetValue = autoScroll.value + next,
                        animationSpec = tween(100)
                    )
                } else {
                    autoScroll.animateTo(
                        targetValue = autoScroll.value + next - activeItem.floatValue,
                        animationSpec = tween(100)
                    )
                }
            }
        }
    }
}
