// Stand-in for ViewModelProvider.Factory's default create(KClass, extras) under the readable name app.viewmodel.FactoryDefaults.
package app.viewmodel

import androidx.lifecycle.a0_2
import app.extras.ModelExtras

object FactoryDefaults {
    @JvmStatic
    fun create(factory: a0_2, modelClass: kotlin.reflect.KClass<*>, creationExtras: ModelExtras): androidx.lifecycle.ViewModel =
        factory.b(modelClass.java, creationExtras)
}
