/*
 * Provides three shared content lambdas, picked by ordinal through the companion fields. Ordinal 1
 * shows the palette drawable clipped to a 50 percent rounded shape at 60 percent width. Any other
 * ordinal besides 0 shows the brush drawable at 55 percent size. Both tint the image white through
 * BlendModeColorFilter. Ordinal 0 casts its scope to ColumnScope and emits nothing beyond the skip
 * check.
 */
package app.ui4

import androidx.compose.runtime.Composer
import android.graphics.PorterDuffColorFilter
import android.os.Build
import e0.N_2
import skywave.draw.food.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendModeColorFilterHelper

/**
 * ordinal is fixed at construction. The companion creates only 0, 1 and 2, and every value besides
 * 0 and 1 takes the brush branch.
 */
class SelectorIconLambda(val ordinal: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selector: RowScope
        val composer: Composer
        val flags: Int
        // Every branch casts p2 to Composer and p3 to Number before the skip check, so wrong
        // argument types fail with a ClassCastException right there.
        when (ordinal) {
            0 -> {
                val card = p1 as ColumnScope
                composer = p2 as Composer
                flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                selector = p1 as RowScope
                composer = p2 as Composer
                flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Clipped with RoundedCornerShape(50) and sized to 0.6f, while the other variant is
                    // unclipped at 0.55f.
                    val selectorModifier = Modifier.clip(RoundedCornerShape(50)).fillMaxWidth(0.6f)
                    val painter = painterResource(R.drawable.ic_palette)
                    // From API 29 the filter comes from BlendModeColorFilterHelper; older versions build a
                    // PorterDuffColorFilter directly.
                    Image(painter, null, selectorModifier, null, null, 0.0f,
                        BlendModeColorFilter(Color.White.value.toLong(), 5, if (Build.VERSION.SDK_INT >= 29) BlendModeColorFilterHelper.BlendModeColorFilter(Color.White.value.toLong(), 5) else PorterDuffColorFilter(N_2.J(Color.White.value.toLong()), N_2.M(5))), composer, 1572912, 56)
                }
            }
            else -> {
                selector = p1 as RowScope
                composer = p2 as Composer
                flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // There is no clip here, and the brush icon fills 55 percent of both width and
                    // height, while the palette icon sets only 60 percent of the width.
                    val selectorModifier = Modifier.fillMaxSize(0.55f)
                    val painter = painterResource(R.drawable.ic_brush)
                    Image(painter, null, selectorModifier, null, null, 0.0f,
                        BlendModeColorFilter(Color.White.value.toLong(), 5, if (Build.VERSION.SDK_INT >= 29) BlendModeColorFilterHelper.BlendModeColorFilter(Color.White.value.toLong(), 5) else PorterDuffColorFilter(N_2.J(Color.White.value.toLong()), N_2.M(5))), composer, 1573296, 56)
                }
            }
        }
        return Unit
    }
    /**
     * The three instances are created once and shared; each holds only its ordinal and takes
     * everything else from the call.
     */
    companion object {
        @JvmField
        val EMPTY_CARD = SelectorIconLambda(0)
        @JvmField
        val CLIPPED_ICON = SelectorIconLambda(1)
        @JvmField
        val PLAIN_ICON = SelectorIconLambda(2)
    }
}
