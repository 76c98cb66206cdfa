// Stand-in for Kotlin's collection statics under their obfuscated name L5.m: m0 = Array.asList.
package L5

object m {
    @JvmStatic
    fun m0(array: Array<out Any?>): List<Any?> = array.asList()
}
