// Stand-in for Compose ui's LocalGraphicsContext, LocalLayoutDirection and LocalScrollCaptureInProgress locals.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.LayoutDirection

class GraphicsContext

val LocalGraphicsContext = staticCompositionLocalOf { GraphicsContext() }
val LocalLayoutDirection = staticCompositionLocalOf { LayoutDirection.Ltr }
val LocalScrollCaptureInProgress = staticCompositionLocalOf { false }
