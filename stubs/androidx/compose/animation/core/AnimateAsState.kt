// Stand-in for Compose's animateFloatAsState, in the form the decompiled code calls it: the animation finishes at once,
// so the remembered state holds the target.
package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State

/**
 * animationSpec is ignored, unlike Compose, which times the animation by it.
 */
@Suppress("UNCHECKED_CAST")
fun animateFloatAsState(targetValue: Float, animationSpec: Any?, label: String, composer: Composer, changed: Int, mask: Int): State<*> {
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = SnapshotMutableStateImpl(targetValue)
        composer.updateRememberedValue(state)
    }
    return (state as SnapshotMutableStateImpl<Float>).also { it.value = targetValue }
}
