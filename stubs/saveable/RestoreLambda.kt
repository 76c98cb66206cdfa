// Stand-in for the restore lambda of Compose's LazySaveableStateHolder.Saver under the readable name saveable.RestoreLambda.
package saveable

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder

class RestoreLambda(val parent: registry.SaveableRegistry?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(saved: Any?): Any? = LazySaveableStateHolder(parent, saved as Map<String, Any?>?)
}
