// A lambda that does nothing (kind 3 of its merged lambda).
package Z6

class NoOpAction(val kind: Int) : () -> Any? {
    /**
     * Returns Unit without reading or changing any state, whatever kind holds.
     */
    override fun invoke(): Any = Unit
}
