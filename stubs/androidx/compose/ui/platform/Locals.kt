// Stand-in for Compose ui's LocalGraphicsContext, LocalLayoutDirection, LocalScrollCaptureInProgress and LocalDensity
// (its default is the system density) locals.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class GraphicsContext

/**
 * These defaults replace the errors Compose raises when LocalGraphicsContext, LocalLayoutDirection
 * or LocalDensity is not provided.
 */
val LocalGraphicsContext = staticCompositionLocalOf { GraphicsContext() }
val LocalLayoutDirection = staticCompositionLocalOf { LayoutDirection.Ltr }
val LocalScrollCaptureInProgress = staticCompositionLocalOf { false }

val LocalDensity = androidx.compose.runtime.ProvidableCompositionLocal<Any?> { Density(android.content.res.Resources.getSystem().displayMetrics.density) }
