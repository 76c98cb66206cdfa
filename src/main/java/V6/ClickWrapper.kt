// A merged click wrapper under its obfuscated name V6.l_2: invoking it calls the wrapped function.
package V6

class l_2(val kind: Int, val onClick: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = onClick.invoke()
}
