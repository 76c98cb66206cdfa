/*
 * Reads the spacing through the running composer, so it is only called from composition.
 */
package app.theme

import androidx.compose.runtime.currentComposer

/** The theme's spacing where the code reads it as SpacingLocal.current: the value SpicingLocal provides. */
object SpacingLocal {
    val current: Spicing get() = SpicingLocal.currentSpicing(currentComposer)
}
