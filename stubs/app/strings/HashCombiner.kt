// Stand-in for R8's outlined string concatenation under the readable name app.strings.HashCombiner (concat).
package app.strings

object HashCombiner {
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
