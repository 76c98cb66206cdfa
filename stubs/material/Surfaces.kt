// Stand-in for Compose material3's Surface, Button, contentColorFor and CardDefaults.cardElevation under the readable
// name material.Surfaces: each adds a node to the stand-in's tree.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Surfaces {
    /**
     * Always white whatever the token, unlike contentColorFor, which picks from the color scheme.
     */
    @JvmStatic
    fun contentColor(token: Any, composer: Composer, changed: Int): Long = graphics.Colors.white

    @JvmStatic
    fun elevation(elevation: Int, mask: Int): Float = elevation.toFloat()

    /**
     * Drops shape, color and elevation, so only the modifier and content reach the node.
     */
    @JvmStatic
    fun surface(modifier: Modifier, shape: Any?, color: Long, elevation: Any?, content: Any, composer: Composer, changed: Int, mask: Int) {
        (composer as androidx.compose.runtime.ComposerImpl).emit("Surface", modifier, { invokeContent(content, composer) })
    }

    /** Bit 2 of [mask]: enabled not supplied (then true). */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any, composer: Composer, changed: Int, mask: Int
    ) {
        androidx.compose.material3.Button({ onClick.invoke() }, modifier as androidx.compose.ui.Modifier, if (mask and 4 != 0) true else enabled) {
            invokeScoped(content, this, composer)
        }
    }

    /** Runs a composable content lambda that takes no scope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun invokeContent(content: Any, composer: Composer) {
        (content as (Any?, Any?) -> Any?)(composer, 0)
    }

    /** Runs a composable content lambda with its scope (RowScope, ColumnScope). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun invokeScoped(content: Any, scope: Any?, composer: Composer) {
        (content as (Any?, Any?, Any?) -> Any?)(scope, composer, 0)
    }
}
