// Stand-in for Compose's LazySaveableStateHolder under the readable name saveable.StateHolder: a registry over the
// parent registry that keeps the values saved for each key.
package saveable

class StateHolder(val parent: registry.SaveableRegistry?, restored: Map<String, Any?>? = null) : registry.SaveableRegistry(restored)
