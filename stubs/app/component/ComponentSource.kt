// Stand-in for Hilt's generated ViewModelComponent builder under the readable name app.component.ComponentSource: builds a
// view model with the bindings that the app's view-model module (app.ui.ServiceModule) provides for the application context.
package app.component

class ComponentSource(@JvmField val kind: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?) {
    fun create(modelClass: Class<*>): androidx.lifecycle.ViewModel {
        val constructor = modelClass.declaredConstructors.first()
        val args = constructor.parameterTypes.map { provide(it) }
        return constructor.newInstance(*args.toTypedArray()) as androidx.lifecycle.ViewModel
    }

    private fun provide(type: Class<*>): Any? {
        val module = Class.forName("app.ui.ServiceModule")
        val method = module.declaredMethods.first { type.isAssignableFrom(it.returnType) }
        return method.invoke(module.getField("INSTANCE").get(null), primary)
    }
}
