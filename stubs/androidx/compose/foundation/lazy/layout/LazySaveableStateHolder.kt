// Stand-in for Compose's LazySaveableStateHolder: a registry over the
// parent registry that keeps the values saved for each key.
package androidx.compose.foundation.lazy.layout

class LazySaveableStateHolder(val parent: registry.SaveableRegistry?, restored: Map<String, Any?>? = null) : registry.SaveableRegistry(restored)
