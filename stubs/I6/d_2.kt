// Stand-in for merged Compose statics under their obfuscated name I6.d_2: C = painterResource, G = Modifier.scale.
package I6

import androidx.compose.runtime.Composer
import standin.compose.Modifiers
import standin.compose.PainterSpec
import standin.compose.PlainElement

object d_2 {
    @JvmStatic
    fun C(resId: Int, composer: Composer): PainterSpec {
        val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
        return PainterSpec(context.resources.getResourceEntryName(resId))
    }

    @JvmStatic
    fun G(modifier: X.p_2, scale: Float): X.p_2 = Modifiers.with(modifier, PlainElement("scale", scale))
}
