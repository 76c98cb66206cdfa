// Stand-in for Compose's LocalSaveableStateRegistry under the readable name registry.SaveableRegistryLocal.LOCAL.
package registry

object SaveableRegistryLocal {
    /**
     * Defaults to an empty registry here, whereas Compose's LocalSaveableStateRegistry defaults to
     * null.
     */
    @JvmField
    val LOCAL = androidx.compose.runtime.staticCompositionLocalOf<SaveableRegistry> { SaveableRegistry() }
}
