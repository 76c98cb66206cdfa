// Stand-in for kotlin.ranges' coerceIn under its obfuscated name Z5.a_2 (s = Long.coerceIn).
package Z5

object a_2 {
    @JvmStatic
    fun s(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)
}
