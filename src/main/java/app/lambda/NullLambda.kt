/*
 * Shared singleton no-argument function that does nothing and always returns null.
 */
package app.lambda

object NullLambda : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
