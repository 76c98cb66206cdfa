// The zoom layer's default transform under its obfuscated name j7.a_2 (c: returns its argument).
package j7

object a_2 {
    @JvmField
    val c: (Any?) -> Any? = { it }
}
