/*
 * Builds view models by checking each requested class against a key store: classes found there are
 * created by a CreationHelper with the creation extras, and all others go to the wrapped delegate
 * factory. The companion's fromComponent wires one up from a host activity's entry point,
 * supplying the store, the delegate and the component source the helper draws on.
 */
package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.activity.HostActivity
import app.base.CreationKey
import app.collect.CompactMap
import app.component.ComponentSource
import app.entry.EntryPointImpl
import app.extras.ModelExtras
import app.keys.KeyMap
import app.shared.SharedUtils

class CompositeViewModelFactory(
    @JvmField val store: KeyMap,
    @JvmField val delegate: ViewModelProvider.Factory,
    helper: ComponentSource
) : ViewModelProvider.Factory {

    @JvmField
    val creationHelper: CreationHelper

    init {
        // Built once from the component source and reused for every keyed creation.
        creationHelper = CreationHelper(helper, 0)
    }

    override fun create(modelClass: Class<*>): ViewModel {
        // A keyed class can only be built with creation extras, so the extras-free overload
        // refuses it instead of passing it to the delegate.
        return if (store.containsKey(modelClass)) {
            throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
        } else {
            delegate.create(modelClass)
        }
    }

    override fun create(
        modelClass: kotlin.reflect.KClass<*>,
        creationExtras: ModelExtras
    ): ViewModel {
        // Defers to the interface's default handling for the KClass form.
        return super.create(modelClass, creationExtras)
    }

    override fun create(
        modelClass: Class<*>,
        creationExtras: ModelExtras
    ): ViewModel {
        // Same routing as the extras-free overload, except that keyed classes go to the helper
        // together with the extras.
        return if (store.containsKey(modelClass)) {
            creationHelper.b(modelClass, creationExtras)
        } else {
            delegate.create(modelClass, creationExtras)
        }
    }

    companion object {
        @JvmField
        val defaultFactory = CreationKey(3)

        @JvmStatic
        fun fromComponent(factory: HostActivity, delegate: ViewModelProvider.Factory): CompositeViewModelFactory {
            val entryPoint = SharedUtils.getEntryPoint(FactoryEntryPoint::class.java, factory) as FactoryEntryPoint

            val origin = entryPoint as EntryPointImpl
            // Two entries, each a name mapped to true; the count 2 matches the four-slot array of
            // alternating keys and values.
            val keys = CompactMap.create(2, arrayOf<Any?>(main.MainViewModel::class.java.name, true, "s7.x", true), null)
            return CompositeViewModelFactory(
                store = KeyMap(keys),
                delegate = delegate,
                helper = ComponentSource(3, origin.primary, origin.secondary)
            )
        }
    }
}
