// Stand-in for kotlin.reflect.KProperty under its obfuscated name reflect.model.n_2 (the property a delegate receives).
package reflect.model

typealias n_2 = kotlin.reflect.KProperty<*>
