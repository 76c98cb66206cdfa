// Stand-in for androidx.lifecycle's ViewModelProvider.Factory: create by Class, by Class and extras, and by KClass and
// extras (which by default hands on to the Class form).
package androidx.lifecycle

class ViewModelProvider {
    interface Factory {
        /**
         * Both Class forms are abstract here; androidx.lifecycle gives them defaults, so a factory
         * need not override them.
         */
        fun create(modelClass: Class<*>): ViewModel

        fun create(modelClass: Class<*>, creationExtras: app.extras.ModelExtras): ViewModel

        fun create(modelClass: kotlin.reflect.KClass<*>, creationExtras: app.extras.ModelExtras): ViewModel =
            create(modelClass.java, creationExtras)
    }
}
