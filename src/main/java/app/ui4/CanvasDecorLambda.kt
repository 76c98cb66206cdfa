package app.ui4

import androidx.compose.runtime.State
import androidx.work.x_2
import e0.N_2
import kotlin.jvm.internal.Ref

class CanvasDecorLambda(val ref: Ref.ObjectRef<*>, val controller: app.brush.BrushPreviewRenderer, val mode: Int, val path: e0.i_2,
    val offsetState: State<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val canvas = p1 as g0.d_2
        // Nothing is drawn while the stored offset value equals 0L.
        if (!P0.i_2.a((offsetState.value as P0.i_2).a, 0L)) {
            val refValue = ref.element
            if (refValue != null) {
                // This cast runs for every mode, so a non-null ref of another type throws even
                // when mode is 0.
                val pathValue = refValue as e0.g_2
                val modeValue = mode
                // Mode 0 strokes path, not the ref value; modes other than 0 and 1 draw nothing.
                if (modeValue == 0) {
                    val color = N_2.d(4279440147L)
                    val stroke = g0.g_2(40.0f, 0.0f, 1, 1, null, 18)
                    x_2.l(canvas, path, color, stroke, 0, 52)
                } else if (modeValue == 1) {
                    controller.a_5 = 0
                    x_2.i(canvas, pathValue)
                    controller.a_5 = 0
                }
            }
        }
        return Unit
    }
}
