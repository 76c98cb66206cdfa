// Stand-in for Hilt's LazyClassKeyMap (a map keyed by class names, looked up by Class) under the readable name app.keys.KeyMap.
package app.keys

class KeyMap(private val map: Map<Any?, Any?>) {
    fun containsKey(key: Class<*>): Boolean = map.containsKey(key.name)

    fun get(key: Class<*>): Any? = map[key.name]
}
