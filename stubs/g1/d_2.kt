// Stand-in for androidx.core's Preconditions under its obfuscated name g1.d_2: b = checkNotNull(value, message).
package g1

object d_2 {
    @JvmStatic
    fun <T> b(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())
}
