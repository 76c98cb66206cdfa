// Stand-in for androidx.lifecycle's ViewModel (Y_2) and ViewModelProvider.Factory (a0_2: a = create(Class), b = create(Class, extras), c = create(KClass, extras)) under their obfuscated names.
package androidx.lifecycle

typealias Y_2 = ViewModel

interface a0_2 {
    fun a(modelClass: Class<*>): Y_2

    fun b(modelClass: Class<*>, creationExtras: app.extras.ModelExtras): Y_2

    fun c(modelClass: kotlin.reflect.KClass<*>, creationExtras: app.extras.ModelExtras): Y_2
}
