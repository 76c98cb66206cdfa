/*
 * Calls onClick with the index, as an Int for kind 0 and a Float otherwise, then returns Unit.
 */
package app.ui4


/** A card's click: kind 0 sends the index (a brush type), kind 1 the index as a Float (a brush width). */
class IndexClickLambda(val index: Int, val kind: Int, val onClick: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        onClick(if (kind == 0) index else index.toFloat())
        return Unit
    }
}
