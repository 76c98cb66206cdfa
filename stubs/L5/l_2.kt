// Stand-in for Kotlin's collection statics under their obfuscated name L5.l_2: P0 = Iterable.toList.
package L5

object l_2 {
    @JvmStatic
    fun P0(list: Iterable<Any?>): List<Any?> = list.toList()
}
