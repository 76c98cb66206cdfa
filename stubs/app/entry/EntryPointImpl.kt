// Stand-in for Hilt's generated activity component (the entry point that hands out the view-model factory parts) under the readable name app.entry.EntryPointImpl.
package app.entry

class EntryPointImpl(@JvmField val primary: Any?, @JvmField val secondary: Any?) : app.lifecycle.FactoryEntryPoint
