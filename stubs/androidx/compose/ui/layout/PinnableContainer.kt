// Stand-in for Compose ui's PinnableContainer, its handle and LocalPinnableContainer.
package androidx.compose.ui.layout

import androidx.compose.runtime.staticCompositionLocalOf

interface PinnableContainer {
    fun pin(): PinnedHandle

    fun interface PinnedHandle {
        fun release()
    }
}

val LocalPinnableContainer = staticCompositionLocalOf<PinnableContainer?> { null }
