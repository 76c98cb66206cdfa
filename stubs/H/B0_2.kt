// Stand-in for Material3 composables merged under their obfuscated name H.B0_2: b = Button, c = Card,
// d = clickable Card, h = CardDefaults.cardColors(container), i = CardDefaults.cardElevation.
package H

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier

object B0_2 {
    /** Bit 2 of [mask] means enabled was not supplied (then true). */
    @JvmStatic
    fun b(
        onClick: () -> Any?, modifier: X.p_2, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: ComposableLambdaImpl, composer: Composer, changed: Int, mask: Int
    ) {
        Button({ onClick.invoke() }, modifier as Modifier, if (mask and 4 != 0) true else enabled) { content.invoke(this, composer, 6) }
    }

    @JvmStatic
    fun c(modifier: X.p_2, shape: Any?, colors: Any?, elevation: Any?, content: ComposableLambdaImpl, composer: Composer, changed: Int, mask: Int) =
        Card(modifier as Modifier) { content.invoke(this, composer, 6) }

    /** Bit 2 of [mask] means enabled was not supplied (then true). */
    @JvmStatic
    fun d(
        onClick: () -> Any?, modifier: X.p_2, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: ComposableLambdaImpl, composer: Composer, changed: Int, mask: Int
    ) {
        Card({ onClick.invoke() }, modifier as Modifier, if (mask and 4 != 0) true else enabled) { content.invoke(this, composer, 6) }
    }

    @JvmStatic
    fun h(containerColor: Long, composer: Composer, changed: Int): Any = e0.u_2(containerColor)

    @JvmStatic
    fun i(elevation: Int, mask: Int): Any = elevation
}
