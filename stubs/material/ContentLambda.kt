// Stand-in for two Compose lambdas that R8 gave one readable name, material.ContentLambda: kind 16 is the content of
// LazySaveableStateHolderProvider (the content with the holder); the (padding, columns, arrangement) form is
// LazyVerticalGrid's slot calculation (the number of columns).
package material

class ContentLambda(val kind: Int, val first: Any?, val second: Any?, val third: Any? = null) : (Any?, Any?) -> Any? {
    constructor(contentPadding: layout.PaddingValues, columns: grid.GridCells, horizontalArrangement: layout.HorizontalArrangement) :
        this(-1, contentPadding, columns, horizontalArrangement)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 16) {
            (second as (Any?, Any?, Any?) -> Any?)(first, p1, 0)
            return Unit
        }
        // The grid form returns contentPadding itself instead of computing column slots.
        return first
    }
}
