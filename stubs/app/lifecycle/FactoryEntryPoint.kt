// Stand-in for Hilt's HiltViewModelFactory.ViewModelFactoryEntryPoint and its internal factory (CreationHelper) in the package app.lifecycle names.
package app.lifecycle

import app.component.ComponentSource
import app.extras.ModelExtras

interface FactoryEntryPoint

class CreationHelper(private val source: ComponentSource, private val kind: Int) {
    fun b(modelClass: Class<*>, creationExtras: ModelExtras): androidx.lifecycle.ViewModel = source.create(modelClass)
}
