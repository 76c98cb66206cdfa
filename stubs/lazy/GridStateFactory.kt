// Stand-in for the init lambda of Compose's rememberLazyGridState under the readable name lazy.GridStateFactory.
package lazy

class GridStateFactory(val index: Int, val offset: Int, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = grid.GridState(index, offset)
}
