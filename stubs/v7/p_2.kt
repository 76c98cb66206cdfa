// Stand-in for the app theme's spacing local (app.theme.SpicingLocal) under its obfuscated name v7.p_2:
// a = the local, a(composer) = its current value.
package v7

import androidx.compose.runtime.ProvidableCompositionLocal

object p_2 {
    @JvmField
    val a = ProvidableCompositionLocal<Any?> { o_2() }

    @JvmStatic
    fun a(composer: K.p_2): o_2 = composer.k(a) as o_2
}
