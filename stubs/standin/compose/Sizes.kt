// The Compose stand-in's sizes (no library class): a node's size in pixels from its size modifiers (dp times the
// screen's density) or, where it fills, from the screen's size; told to the node's onSizeChanged when it changes.
package standin.compose

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

object Sizes {
    private val told = java.util.WeakHashMap<Any, IntSize>()

    /** The node's size; an axis that no size modifier gives is 0. The outermost modifier of an axis wins. */
    fun of(node: UiNode): IntSize {
        val metrics = Resources.getSystem().displayMetrics
        var width: Float? = null
        var height: Float? = null
        for (element in node.elements()) {
            if (element !is PlainElement) continue
            val values = element.args.map { (it as? Dp)?.value ?: (it as? Number)?.toFloat() }
            val dp = values.map { it?.times(metrics.density) }
            when (element.name) {
                "size" -> { width = width ?: dp[0]; height = height ?: dp.getOrElse(1) { dp[0] } }
                "width" -> width = width ?: dp[0]
                "height" -> height = height ?: dp[0]
                "fillMaxSize" -> { width = width ?: values[0]!! * metrics.widthPixels; height = height ?: values[0]!! * metrics.heightPixels }
                "fillMaxWidth" -> width = width ?: values[0]!! * metrics.widthPixels
                "fillMaxHeight" -> height = height ?: values[0]!! * metrics.heightPixels
            }
        }
        return IntSize((width ?: 0f).toInt(), (height ?: 0f).toInt())
    }

    /** Tells each onSizeChanged under [root] its node's size, the first time and whenever it changed. */
    @Suppress("UNCHECKED_CAST")
    fun tell(root: UiNode) = root.walk { node ->
        for (element in node.elements()) {
            if (element !is PlainElement || element.name != "onSizeChanged") continue
            val size = of(node)
            if (told.put(element.args[0], size) != size) (element.args[0] as (Any?) -> Any?).invoke(size)
        }
    }
}
