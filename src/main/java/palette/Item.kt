/*
 * A catalogue entry; index, color and brush are set after construction.
 */
package palette

import androidx.compose.ui.graphics.Brush

/** One picture of the catalogue: its outline drawable, its colouring drawable and its category (the title string). */
class Item(val drawableRes: Int, val coloringRes: Int, val categoryId: Int) {
    var index: Int = 0
    var color: Long = 0L
    /**
     * It is lateinit, so reading brush before it is set throws.
     */
    lateinit var brush: Brush
}
