// Stand-in for androidx.core's Preconditions (androidx.core.util.Preconditions): checkNotNull(value, message).
package androidx.core.util

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())
}
