// Stand-in for an R8 merged static class under its obfuscated name l2.a_2: B = remember the composite key hash and
// apply it to the node; n = LazyListScope.item(content); K/J = RowScope/ColumnScope weight; r/s/z = string-building outlines.
package l2

import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import standin.compose.Modifiers
import standin.compose.PlainElement
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun B(hash: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        Updater.set(composer, setter, value)
    }

    @JvmStatic
    fun n(scope: x.h_2, content: Any) {
        @Suppress("UNCHECKED_CAST")
        val item = content as (Any?, Any?, Any?) -> Any?
        scope.a.addInterval(1, x.f_2(null, null, { itemScope: Any?, _: Any?, composer: Any?, changed: Any? -> item(itemScope, composer, changed) }))
    }

    /**
     * Here and in J any weight passes, while Compose's weight throws IllegalArgumentException
     * unless the weight is above zero.
     */
    @JvmStatic
    fun K(modifier: Modifier, weight: Float): Modifier = Modifiers.with(modifier, PlainElement("weight", weight))

    @JvmStatic
    fun J(modifier: Modifier, weight: Float): Modifier = Modifiers.with(modifier, PlainElement("weight", weight))

    @JvmStatic
    fun r(last: Char, first: String, middle: String): String = first + middle + last

    @JvmStatic
    fun s(value: Int, prefix: String): String = prefix + value

    @JvmStatic
    fun z(first: String, firstValue: Int, second: String, third: String, secondValue: Int): StringBuilder =
        StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third)
}
