// Stand-in for Compose's Updater.set: applies a ComposeUiNode setter (see ComposeUiNode) to the node being built.
package androidx.compose.runtime

import standin.compose.UiNode

/**
 * Always applies; Compose skips unchanged values.
 */
object Updater {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, setter: Any, value: Any?) {
        (setter as (UiNode, Any?) -> Unit)((composer as ComposerImpl).node, value)
    }
}
