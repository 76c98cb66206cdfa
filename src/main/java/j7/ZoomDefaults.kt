// The zoom layer's defaults: transform returns its argument.
package j7

/**
 * transform returns its argument unchanged, null included.
 */
object ZoomDefaults {
    @JvmField
    val transform: (Any?) -> Any? = { it }
}
