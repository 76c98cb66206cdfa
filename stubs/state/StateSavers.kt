// Stand-in for Compose's autoSaver(), under the readable name state.StateSavers: saves and restores a value as it is.
package state

object StateSavers {
    @JvmField
    val DEFAULT = saving.DualFunction(2, { _: Any?, value: Any? -> value }, { value: Any? -> value })
}
