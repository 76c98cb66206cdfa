// Stand-in for Compose's animateFloatAsState under its obfuscated name r.g_2 (a): the animation finishes at once,
// so the remembered state holds the target.
package r

import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutableStateImpl

object g_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(target: Float, spec: Any?, label: String, composer: Composer, changed: Int, mask: Int): State<*> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = SnapshotMutableStateImpl(target)
            composer.updateRememberedValue(state)
        }
        return (state as SnapshotMutableStateImpl<Float>).also { it.value = target }
    }
}
