// Stand-in for Compose's Updater.set under the readable name runtime.ComposeRuntime, for the setters of
// node.ComposeUiNodes.
package runtime

import androidx.compose.runtime.Composer

object ComposeRuntime {
    @JvmStatic
    fun set(composer: Composer, setter: Any, value: Any?) = node.ComposeUiNodes.apply((composer as androidx.compose.runtime.ComposerImpl).node, setter, value)
}
