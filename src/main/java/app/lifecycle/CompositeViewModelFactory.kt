package app.lifecycle

import androidx.lifecycle.Y_2
import androidx.lifecycle.a0_2
import app.activity.HostActivity
import app.base.CreationKey
import app.collect.CompactMap
import app.component.ComponentSource
import app.entry.EntryPointImpl
import app.extras.ModelExtras
import app.keys.KeyMap
import app.shared.SharedUtils
import app.viewmodel.FactoryDefaults

/**
 * Model classes present in store are built by creationHelper. All others go to delegate.
 */
class CompositeViewModelFactory(
    @JvmField val store: KeyMap,
    @JvmField val delegate: a0_2,
    helper: ComponentSource
) : a0_2 {

    @JvmField
    val creationHelper: CreationHelper

    init {
        creationHelper = CreationHelper(helper, 0)
    }

    override fun a(modelClass: Class<*>): Y_2 {
        // Classes handled by creationHelper require creation extras, so the extras-free path
        // rejects them instead of passing them to delegate.
        return if (store.containsKey(modelClass)) {
            throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
        } else {
            delegate.a(modelClass)
        }
    }

    override fun c(
        modelClass: kotlin.reflect.KClass<*>,
        creationExtras: ModelExtras
    ): Y_2 {
        return FactoryDefaults.create(this, modelClass, creationExtras)
    }

    override fun b(
        modelClass: Class<*>,
        creationExtras: ModelExtras
    ): Y_2 {
        return if (store.containsKey(modelClass)) {
            creationHelper.b(modelClass, creationExtras)
        } else {
            delegate.b(modelClass, creationExtras)
        }
    }

    companion object {
        @JvmField
        val defaultFactory = CreationKey(3)

        @JvmStatic
        fun fromComponent(factory: HostActivity, delegate: a0_2): CompositeViewModelFactory {
            val entryPoint = SharedUtils.getEntryPoint(FactoryEntryPoint::class.java, factory) as FactoryEntryPoint

            val origin = entryPoint as EntryPointImpl
            // The store holds the two names listed, each mapped to true. Only membership is
            // checked.
            val keys = CompactMap.create(2, arrayOf<Any?>(main.MainViewModel::class.java.name, true, "s7.x", true), null)
            return CompositeViewModelFactory(
                store = KeyMap(keys),
                delegate = delegate,
                helper = ComponentSource(3, origin.primary, origin.secondary)
            )
        }
    }
}
