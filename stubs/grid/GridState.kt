// Stand-in for Compose's LazyGridState under the readable name grid.GridState.
package grid

class GridState(var firstVisibleItemIndex: Int, var firstVisibleItemScrollOffset: Int) {
    companion object {
        @JvmField
        val Saver: Any = support.Holder(2, { _: Any?, s: Any? -> (s as GridState).let { listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset) } },
            { v: Any? -> (v as List<*>).let { GridState(it[0] as Int, it[1] as Int) } })
    }
}
