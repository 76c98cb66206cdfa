// Stand-in for kotlin.Pair under its obfuscated name K5.l_2: a = first, b = second.
package K5

class l_2(@JvmField val a: Any?, @JvmField val b: Any?)
