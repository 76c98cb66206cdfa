/*
 * One-argument function whose integer kind selects which view, navigation, drawing or state
 * callback runs. The receiver is the object captured at construction and p1 is the call argument.
 * Several kinds turn a float state into an IntPoint offset, with y fixed at 0 where only one axis
 * is read. Receiver and argument are cast per kind, so a wrong pairing throws ClassCastException.
 */
package app.ui2

import androidx.compose.runtime.State
import android.view.ViewGroup
import android.graphics.PointF

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

import com.ironsource.mg
import com.ironsource.sdk.controller.v_2

import app.animation.Animatable
import app.gesture.TransformState
import app.drawing.DrawScope
import app.drawing.Fill
import app.geometry.PackedOffset
import app.geometry.PackedSize
import app.graphics.GraphicsLayerScope
import app.graphics.Painter
import app.math.FloatPairs
import app.navigation.Router
import app.numbers.IntMath
import main.MainViewModel as RecommendationState
import app.unit.IntPoint
import app.unit.IntSize
import app.view.HostView

class ViewLambda(
    val receiver: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // -1 is MATCH_PARENT, so the host view fills its parent in both directions.
                val layoutParams = android.view.ViewGroup.LayoutParams(-1, -1)
                val html = receiver as HostView
                html.layoutParams = layoutParams
                return html
            }
            1 -> {
                val categoryId = p1 as Int
                val router = receiver as Router
                // The route is built from the id, so category 7 becomes "categories/7".
                Router.navigate(router, "categories/$categoryId", null, 6)
                return Unit
            }
            2 -> {
                val loadAdError = p1 as mg
                val splashView = receiver as v_2
                return v_2.l(splashView, loadAdError)
            }
            3 -> {
                val offset = receiver as TransformState
                // Both pan components are rounded to whole pixels before packing.
                val x = IntMath.round(PackedOffset.x(offset.pan.value.packedValue))
                val y = IntMath.round(PackedOffset.y(offset.pan.value.packedValue))
                return IntPoint(IntMath.pack(x, y))
            }
            4 -> {
                val graphicsLayer = p1 as GraphicsLayerScope
                // The layer is drawn at fixed 0.8 alpha, shifted by the captured point.
                graphicsLayer.alpha = 0.8f
                val pointF = receiver as PointF
                graphicsLayer.translationX = pointF.x
                graphicsLayer.translationY = pointF.y
                return Unit
            }
            5 -> {
                val verticalScrollState = receiver as State<*>
                // toFloat().toInt() truncates toward zero, so 12.9 becomes 12, unlike the rounding
                // in kinds 3 and 8; the value is placed on x.
                val packed = IntMath.pack((verticalScrollState.value as Number).toFloat().toInt(), 0)
                return IntPoint(packed)
            }
            6 -> {
                val intSize = p1 as IntSize
                // Width sits in the upper 32 bits of the packed size: packed 0x000000C800000064
                // gives 200.
                val width = (intSize.packed shr 32).toInt()
                val intState = receiver as ParcelableSnapshotMutableIntState
                intState.intValue = width
                return Unit
            }
            7 -> {
                val drawScope = p1 as DrawScope
                // Radius is half the height and the center is the middle of the area, so a 100 by
                // 40 area gets radius 20 at (50, 20).
                val radius = PackedSize.height(drawScope.size) * 0.5f
                val width = PackedSize.width(drawScope.size)
                val center = FloatPairs.pack(width / 2f, PackedSize.height(drawScope.size) / 2f)
                drawScope.drawCircle(receiver as Painter, radius, center, 1.0f, Fill, null, 3)
                return Unit
            }
            8 -> {
                val value = receiver as Animatable
                // The animated value is rounded, not truncated, and placed on x.
                val packed = IntMath.pack(IntMath.round((value.value as Number).toFloat()), 0)
                return IntPoint(packed)
            }
            else -> {
                val list = p1 as List<*>
                val shown = receiver as RecommendationState
                // Replaces the contents in place, so the same items instance is kept; an empty
                // list leaves it empty, and ActionDispatcher kind 1 then posts nothing.
                shown.items.clear()
                shown.items.addAll(list as Collection<Nothing>)
                return Unit
            }
        }
    }
}
