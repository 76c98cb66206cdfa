// Stand-in for Compose foundation's default grid item span under its obfuscated name y.f_2 (h): every item spans one cell.
package y

class f_2 : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?): Any? = 1L

    companion object {
        @JvmField
        val h = f_2()
    }
}
