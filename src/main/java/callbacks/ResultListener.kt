/*
 * Passes each result straight to callback and returns its answer unchanged.
 */
package callbacks

/** A result callback (kind 15: the recommended apps' list) handed on to [callback]. */
class ResultListener(val callback: (Any?) -> Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = callback(p1)
}
