/*
 * Acts as one callback whose behavior is chosen by kind, with the captured values first and second
 * cast differently in each branch. Kind 0 picks one of two no-argument callbacks from a boolean;
 * kind 1 saves a bitmap and reports by toast; kind 2 computes a popup offset; kind 3 copies layout
 * size and position into shared transform and offset state; kind 4 and every other kind register a
 * lazy item interval over a list. Every cast is unchecked, so a mismatched kind and argument
 * throws ClassCastException.
 */
package app.nav

import androidx.compose.runtime.internal.ComposableLambdaImpl
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import anim.AnimationHolder
import helpers.SizeHelper
import lambdas.ItemTypeLambda
import main.ItemContentLambda
import app.gesture.TransformState
import utils.ImageSaver
import skywave.draw.food.R

class ContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // p1 must be a Boolean; true calls first, false calls second, and the callback's
                // result is dropped.
                val isSuccess = p1 as Boolean
                if (isSuccess) {
                    (first as () -> Any?).invoke()
                } else {
                    (second as () -> Any?).invoke()
                }
            }
            1 -> {
                val isSuccess = p1 as Boolean
                val context = second as Context
                if (isSuccess) {
                    // A null bitmap and a failed save both give false, so neither shows the
                    // success toast.
                    val saved = (first as ImageBitmap?)?.asAndroidBitmap()?.let { bitmap ->
                        ImageSaver.saveToGallery(bitmap, context)
                    } ?: false
                    // The toast tells only a save that happened.
                    if (saved) Toast.makeText(context, R.string.finish_screen_saved, Toast.LENGTH_SHORT).show()
                } else {
                    // A false p1 shows the common_permission_failed message and skips the save
                    // entirely.
                    Toast.makeText(context, R.string.common_permission_failed, Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                // A width of 1000 gives x = 700; y is the animation's current value truncated by
                // toInt, so 12.9 becomes 12.
                val popupIntSize = (first as MutableState<IntSize>).value
                return IntOffset(
                    (popupIntSize.width * 0.7f).toInt(),
                    ((second as AnimationHolder).valueState.value as Number).toInt()
                )
            }
            3 -> {
                val layoutCoordinates = p1 as LayoutCoordinates
                val transformState = first as TransformState
                // p1 must be LayoutCoordinates; the node's pixel size becomes the transform's
                // size.
                transformState.size = SizeHelper.toSize(layoutCoordinates.size)
                val positionState = second as MutableState<Offset>
                // Falls back to Offset.Zero whenever v() yields null.
                positionState.value =
                    layoutCoordinates.v()?.localPositionOf(layoutCoordinates, Offset.Zero) ?: Offset.Zero
                // initialPosition is copied after the offset is written, so both hold the same
                // value.
                transformState.initialPosition = positionState.value
                // Center of this node, mapped back through the parent's coordinates.
                val center = layoutCoordinates.d(
                    Offset(
                        layoutCoordinates.size.width / 2f,
                        layoutCoordinates.size.height / 2f
                    )
                )
                transformState.centroid.value = layoutCoordinates.v()?.p(center) ?: Offset.Zero
            }
            4 -> {
                val scope = p1 as y.g_2
                val list = first as ArrayList<*>
                val size = list.size
                // Kind 4 uses type variant 4 and content variant 0; the else branch uses 6 and 1
                // with a different scope type.
                val contentType = ItemTypeLambda(list, 4)
                val content = ItemContentLambda(list, second as SheetAction, 0)
                val itemContent = ComposableLambdaImpl(699646206, content, true)
                val interval = y.e_2(y.f_2.h, contentType, itemContent)
                // The item count is read once, from the list's size at this call.
                scope.b.addInterval(size, interval)
            }
            else -> {
                val scope = p1 as x.h_2
                val list = first as ArrayList<*>
                val size = list.size
                val contentType = ItemTypeLambda(list, 6)
                val content = ItemContentLambda(list, second as SheetAction, 1)
                val itemContent = ComposableLambdaImpl(-632812321, content, true)
                val interval = x.f_2(null, contentType, itemContent)
                scope.a.addInterval(size, interval)
            }
        }

        // Every branch except kind 2 falls through to this Unit return.
        return Unit
    }

}
