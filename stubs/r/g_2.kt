// Stand-in for Compose's animateFloatAsState under its obfuscated name r.g_2 (a): the animation finishes at once,
// so the remembered state holds the target.
package r

import androidx.compose.runtime.SnapshotMutableStateImpl

object g_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(target: Float, spec: Any?, label: String, composer: K.p_2, changed: Int, mask: Int): K.Y_2 {
        var state = composer.G()
        if (state === K.l_2.a) {
            state = SnapshotMutableStateImpl(target)
            composer.b0(state)
        }
        return (state as SnapshotMutableStateImpl<Float>).also { it.value = target }
    }
}
