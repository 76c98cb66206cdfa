// Stand-in for the restore lambda of Compose's LazySaveableStateHolder.Saver under the readable name saveable.RestoreLambda.
package saveable

class RestoreLambda(val parent: registry.SaveableRegistry?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(saved: Any?): Any? = StateHolder(parent, saved as Map<String, Any?>?)
}
