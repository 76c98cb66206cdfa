/*
 * Serves as a property delegate that keeps one value and lets subclasses veto or react to writes.
 * setValue asks beforeChange first, and only when it returns true does it store the new value and
 * then call afterChange with the old and new values.
 */
package state.observable

import com.inmobi.media.s9

abstract class ObservableValue(value: s9) {
    /**
     * The value is held as Any?, so after a write it need not be an s9.
     */
    private var value: Any? = value
    open fun beforeChange(property: kotlin.reflect.KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        return true
    }

    abstract fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Any?, newValue: Any?)

    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): Any? {
        return value
    }

    operator fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, newValue: Any?) {
        val oldValue = value
        if (beforeChange(property, oldValue, newValue)) {
            value = newValue
            afterChange(property, oldValue, newValue)
        }
    }

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
