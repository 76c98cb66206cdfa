// Stand-in for a merged Compose lambda under its obfuscated name w.g0_2 (kind 3: the factory of a composed modifier).
package w

class g0_2(val kind: Int, val arity: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = modifier
}
