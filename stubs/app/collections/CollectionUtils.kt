// Stand-in for kotlin.collections first(List) under the readable name app.collections.CollectionUtils.
package app.collections

object CollectionUtils {
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()

    @JvmStatic
    fun minus(items: Iterable<*>, element: Any?): List<Any?> = items.minus(element)
}
