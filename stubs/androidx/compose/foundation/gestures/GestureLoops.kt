// Stand-in for Compose foundation's awaitEachGesture and awaitFirstDown over the pointer-input stand-in.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * Unlike Compose, repeats block without waiting for all pointers up.
 */
suspend fun PointerInputScope.awaitEachGesture(block: suspend PointerInputScope.() -> Unit) {
    while (currentCoroutineContext().isActive) {
        block()
    }
}

suspend fun PointerInputScope.awaitFirstDown(): PointerInputChange {
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed }
        if (change != null) return change
    }
}
