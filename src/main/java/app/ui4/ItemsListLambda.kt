/*
 * Adds two lazy entries, for indexes 0 and 1, to the scope. Each one is a LazyItemCardLambda
 * wrapped in a tracked ComposableLambdaImpl under one fixed key and handed to l2.a_2.n. count
 * becomes every card's selectedIndex, so only the card whose index equals count is highlighted.
 */
package app.ui4

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import androidx.compose.ui.graphics.Path

class ItemsListLambda(val content: (Any?) -> Any?, val selection: State<*>, val ref: Ref.ObjectRef<*>,
    val controller: app.brush.BrushPreviewRenderer, val path: Path, val count: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val lazyScope = p1 as x.h_2
        for (i in 0 until 2) {
            val composable = ComposableLambdaImpl(632754169, LazyItemCardLambda(content, i, selection, ref, controller, path, count), true)
            l2.a_2.n(lazyScope, composable)
        }
        return Unit
    }
}
