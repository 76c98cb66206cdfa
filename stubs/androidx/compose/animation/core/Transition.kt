// Stand-in for Compose animation-core's Transition and updateTransition: animations finish at once, so the current
// state is the target.
package androidx.compose.animation.core

import androidx.compose.runtime.remember

class Transition<S>(targetState: S) {
    var targetState: S = targetState
        internal set
    val currentState: S get() = targetState
}

fun <T> updateTransition(targetState: T, label: String? = null): Transition<T> =
    remember { Transition(targetState) }.also { it.targetState = targetState }
