// Stand-in for an R8 merged lambda under its obfuscated name p0.b_2, chosen by kind: 5 = the classifier of the first
// type argument (the element class of an array type).
package p0

class b_2(private val captured: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> ((captured as List<*>)[0] as kotlin.reflect.KType).classifier
        else -> throw IllegalStateException("p0.b_2 kind $kind")
    }
}
