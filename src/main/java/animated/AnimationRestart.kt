// The restart lambda of a Compose group: composes
// MiscUtils.showSheetAnimation again.
package animated

import androidx.compose.runtime.Composer

/**
 * Recomposes by calling showSheetAnimation again with the same index and with the lowest changed
 * bit set, so 6 becomes 7.
 */
class AnimationRestart(val index: Int, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        app.util2.MiscUtils.showSheetAnimation(index, composer as Composer, changed or 1)
        return Unit
    }
}
