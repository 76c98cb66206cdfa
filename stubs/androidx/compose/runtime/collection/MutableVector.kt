// Stand-in for Compose runtime's MutableVector: an array that grows, with its live content and size.
package androidx.compose.runtime.collection

class MutableVector<T>(@PublishedApi internal var backing: Array<T?>, size: Int) {
    var size: Int = size
        private set
    val content: Array<T?> get() = backing

    fun add(element: T): Boolean {
        if (size == backing.size) backing = backing.copyOf(maxOf(1, size * 2))
        backing[size++] = element
        return true
    }
}
