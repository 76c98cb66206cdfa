package app.ui4

import K.Y_2
import kotlin.jvm.internal.Ref

/**
 * One card slot per index; count is passed unchanged to every card as its selected index.
 */
class ItemsListLambda(val content: (Any?) -> Any?, val selection: Y_2, val ref: Ref.ObjectRef<*>,
    val controller: app.brush.BrushPreviewRenderer, val path: e0.i_2, val count: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val lazyScope = p1 as x.h_2
        // Emits exactly two items, with indices 0 and 1.
        for (i in 0 until 2) {
            val composable = S.d_2(632754169, LazyItemCardLambda(content, i, selection, ref, controller, path, count), true)
            l2.a_2.n(lazyScope, composable)
        }
        return Unit
    }
}
