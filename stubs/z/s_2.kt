// Stand-in for Compose's LazyLayoutItemProvider under its obfuscated name z.s_2: b = item count, c = key at index, a = index of key.
package z

interface s_2 {
    fun b(): Int
    fun c(index: Int): Any
    fun a(key: Any): Int
}
