// The restart lambda of a Compose group: kind 1
// composes MiscUtils.provideThemeContent again.
package material

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

/**
 * invoke composes provideThemeContent again with the stored content; changed or 1 sets bit 0,
 * marking a forced call.
 */
class ProviderRestart(val content: ComposableLambda, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        app.util2.MiscUtils.provideThemeContent(content, composer as Composer, changed or 1)
        return Unit
    }
}
