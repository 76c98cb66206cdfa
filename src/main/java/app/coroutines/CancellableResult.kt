/*
 * Pairs a result value with a callback that takes a cancellation cause. Two instances are equal
 * only when both the result and the callback are equal, and the hash combines both.
 */
package app.coroutines

internal class CancellableResult(
    @JvmField val onCancellation: (cause: Throwable) -> Unit,
    @JvmField val result: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancellableResult) return false
        if (result != other.result) return false
        if (onCancellation != other.onCancellation) return false
        return true
    }

    override fun hashCode(): Int = (result?.hashCode() ?: 0) * 31 + onCancellation.hashCode()

    override fun toString(): String = "CompletedWithCancellation(result=$result, onCancellation=$onCancellation)"
}
