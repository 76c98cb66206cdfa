// Stand-in for Compose's rememberSaveable: the value made by init,
// remembered while the inputs stay the same. (The stand-in never recreates the activity, so nothing is restored.)
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composer

/**
 * saver is never called, unlike Compose, which saves through it.
 */
fun rememberSaveable(inputs: Array<out Any?>, saver: Any?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? {
    (composer as androidx.compose.runtime.ComposerImpl).startGroup("rememberSaveable")
    val inputsChanged = composer.changed(inputs.toList())
    var value = composer.rememberedValue()
    if (inputsChanged || value === Composer.Empty) {
        value = init()
        composer.updateRememberedValue(value)
    }
    composer.endGroup()
    return value
}
