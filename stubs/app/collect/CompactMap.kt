// Stand-in for Guava's RegularImmutableMap.create(size, alternating keys and values, builder) under the readable name app.collect.CompactMap.
package app.collect

object CompactMap {
    @JvmStatic
    fun create(size: Int, alternating: Array<Any?>, builder: Any?): Map<Any?, Any?> =
        (0 until size).associate { alternating[2 * it] to alternating[2 * it + 1] }
}
