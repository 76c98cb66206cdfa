// Stand-in for Compose's ComposedModifierKt under its obfuscated name X.a_2: d = materializeModifier, b = composed.
package X

import androidx.compose.runtime.Composer
import standin.compose.Modifiers
import standin.compose.PlainElement

object a_2 {
    @JvmStatic
    fun d(composer: Composer, modifier: p_2): p_2 = modifier

    @JvmStatic
    fun b(modifier: p_2, inspectorInfo: Any?, factory: Any): p_2 = Modifiers.with(modifier, PlainElement("composed", factory))
}
