// Stand-in for Compose's rememberSaveable, under the readable name saveable.SaveableState: the value made by init,
// remembered while the inputs stay the same. (The stand-in never recreates the activity, so nothing is restored.)
package saveable

object SaveableState {
    @JvmStatic
    fun rememberSaved(inputs: Array<out Any?>, saver: Any?, init: () -> Any?, composer: K.p_2, changed: Int, defaults: Int): Any? {
        composer.startGroup("rememberSaveable")
        val inputsChanged = composer.f(inputs.toList())
        var value = composer.G()
        if (inputsChanged || value === K.l_2.a) {
            value = init()
            composer.b0(value)
        }
        composer.endGroup()
        return value
    }
}
