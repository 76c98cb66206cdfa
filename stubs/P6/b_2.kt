// Stand-in for merged Compose/Kotlin statics under their obfuscated name P6.b_2: e = Offset(x, y), v = Result.failure.
package P6

object b_2 {
    @JvmStatic
    fun e(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun v(exception: Throwable): Result<Nothing> = Result.failure(exception)

    /** Result.throwOnFailure: rethrows the exception of a failed result. */
    @JvmStatic
    fun V(result: Any?) = ResultCheck.check(result)
}
