// The colour panel composable: ColorPanel = a row of the lazy-list [content] on the panel colour [color] (a packed
// Color), offset by (x, y).
package f7

import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Panels {
    @JvmStatic
    fun ColorPanel(color: Long, x: Float, y: Float, scope: Any?, items: java.util.ArrayList<*>, content: (Any?) -> Any?, composer: Composer, changed: Int) {
        // color holds a Color's packed bits, turned back into a Color by toULong. The row's
        // content is the content function, called with the row's LazyListScope.
        LazyRow(Modifier.background(Color(color.toULong()))) { content(this) }
    }
}
