// Stand-in for the init lambda of Compose's LazySaveableStateHolderProvider under the readable name
// initializers.RegistryInit: a new holder over the parent registry.
package initializers

class RegistryInit(val parent: registry.SaveableRegistry?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = androidx.compose.foundation.lazy.layout.LazySaveableStateHolder(parent)
}
