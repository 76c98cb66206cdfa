// A merged no-op lambda under its obfuscated name Z6.a_2 (kind 3: does nothing).
package Z6

class a_2(val kind: Int) : () -> Any? {
    override fun invoke(): Any = Unit
}
