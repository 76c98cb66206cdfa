/*
 * Unwraps an untyped argument as Int for a typed listener; other types throw.
 */
package app.nav

/** Told a step index (the guide's page index every sixth step). */
class IndexCallback(private val onIndex: (Int) -> Unit) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        onIndex(index as Int)
        return Unit
    }
}
