// Stands in for R8's static bag of library helpers: kotlin.coroutines' createCoroutineUnintercepted (and Compose helpers, added by their owner).
package effects

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/** A painter of a drawable resource; the stand-in's nodes show it by resource entry name. */
class ResourcePainter(val resId: Int, val name: String)

object Effects {

    @JvmStatic
    fun scale(modifier: X.p_2, scale: Float): androidx.compose.ui.Modifier =
        standin.compose.Modifiers.with(modifier, standin.compose.PlainElement("scale", scale))

    @JvmStatic
    fun painter(resId: Int, composer: K.p_2): ResourcePainter {
        val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
        return ResourcePainter(resId, context.resources.getResourceEntryName(resId))
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createCoroutine(receiver: Any?, completion: Continuation<*>, block: Function2<*, *, *>): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)
}
