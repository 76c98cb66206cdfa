/*
 * Looks up list elements counted from the end; n runs from 1 to size.
 */
package lists

object ListUtil {
    /** The element [n] places from the end of [list]: 1 is the last one. */
    @JvmStatic
    fun fromEnd(n: Int, list: List<*>): Any? = list[list.size - n]
}
