// Stands in for R8's static bag of library helpers: Compose helpers.
package effects

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A painter of a drawable resource; the stand-in's nodes show it by resource entry name. */
class ResourcePainter(val resId: Int, val name: String)

object Effects {

    @JvmStatic
    fun scale(modifier: Modifier, scale: Float): androidx.compose.ui.Modifier =
        standin.compose.Modifiers.with(modifier, standin.compose.PlainElement("scale", scale))

    @JvmStatic
    fun painter(resId: Int, composer: Composer): ResourcePainter {
        val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
        return ResourcePainter(resId, context.resources.getResourceEntryName(resId))
    }
}
