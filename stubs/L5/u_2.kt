// Stand-in for kotlin.collections.EmptyList under its obfuscated name L5.u_2 (b = the empty list).
package L5

object u_2 {
    @JvmField
    val b: List<Nothing> = emptyList()
}
