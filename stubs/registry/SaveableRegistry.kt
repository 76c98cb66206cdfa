// Stand-in for Compose's SaveableStateRegistry under the readable name registry.SaveableRegistry: saved values by key.
package registry

open class SaveableRegistry(restored: Map<String, Any?>? = null) {
    val values = HashMap<String, Any?>(restored ?: emptyMap())
}
