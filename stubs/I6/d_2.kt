// Stand-in for merged Compose statics under their obfuscated name I6.d_2: C = painterResource, G = Modifier.scale, o/t = the stdlib's createCoroutineUnintercepted / intercepted.
package I6

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import standin.compose.Modifiers
import standin.compose.PainterSpec
import standin.compose.PlainElement

object d_2 {
    @JvmStatic
    fun C(resId: Int, composer: K.p_2): PainterSpec {
        val context = composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
        return PainterSpec(context.resources.getResourceEntryName(resId))
    }

    @JvmStatic
    fun G(modifier: X.p_2, scale: Float): X.p_2 = Modifiers.with(modifier, PlainElement("scale", scale))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun o(
        receiver: Any?,
        completion: kotlin.coroutines.Continuation<Any?>,
        block: (Any?, Any?) -> Any?
    ): kotlin.coroutines.Continuation<Unit> = (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)

    @JvmStatic
    fun t(continuation: kotlin.coroutines.Continuation<Unit>): kotlin.coroutines.Continuation<Unit> =
        continuation.intercepted()
}
